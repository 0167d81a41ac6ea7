/*
 * Decides who handles a back press. A pending callback takes precedence; otherwise the list is
 * searched from its end for an enabled callback, and the fallback runnable runs if none is found.
 * On API 33 and later it keeps one platform callback registered exactly while some callback is
 * enabled. updateEnabled recomputes that state and updateRegistration applies it. The platform
 * callback is built once in the constructor, but dispatcher starts null and must be assigned
 * before anything can be registered.
 */
package app.belverix;

import app.json.BackListener;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import kotlin.collections.ArrayDeque;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class BackDispatcher {
    public final ArrayDeque callbacks;
    public OnBackInvokedDispatcher dispatcher;
    public final Runnable fallback;
    /**
     * Tracks whether platformCallback is currently registered, so register and unregister are each
     * issued once per change.
     */
    public boolean registered;
    public OnBackInvokedCallback platformCallback;
    public BackCallback pendingCallback;
    /**
     * Starts false, so the first updateEnabled that finds an enabled callback triggers
     * registration.
     */
    public boolean enabledFlag;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
        this.callbacks = new ArrayDeque();
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackInvokedCallback onBackInvokedCallback = null;
            // API 34 and later get an animated callback built from listeners and actions on
            // selectors 0 and 1. API 33 gets a simple one on selector 2, and below 33
            // platformCallback stays null.
            if (Build.VERSION.SDK_INT >= 34) {
                BackEventListener firstListener = new BackEventListener(this, 0);
                BackEventListener secondListener = new BackEventListener(this, 1);
                BackAction firstAction = new BackAction(this, 0);
                BackAction secondAction = new BackAction(this, 1);
                onBackInvokedCallback = new AnimatedBackCallback(firstListener, secondListener, firstAction, secondAction);
            } else {
                BackAction action = new BackAction(this, 2);
                onBackInvokedCallback = new SimpleBackCallback(0, action);
            }
            this.platformCallback = onBackInvokedCallback;
        }
    }

    public final void updateEnabled() {
        boolean enabled = this.enabledFlag;
        ArrayDeque callbacks = this.callbacks;
        boolean anyEnabled = false;
        search: {
            if (callbacks == null || !callbacks.isEmpty()) {
                Iterator it = callbacks.iterator();
                do {
                    if (!it.hasNext()) {
                        break search;
                    }
                } while (!((BackCallback) it.next()).enabled);
                anyEnabled = true;
            }
        }
        this.enabledFlag = anyEnabled;
        // Registration changes only when the computed value flips, so repeated calls on an
        // unchanged list do nothing.
        if (anyEnabled != enabled && Build.VERSION.SDK_INT >= 33) {
            updateRegistration(this.enabledFlag);
        }
    }

    public final void updateRegistration(boolean enable) {
        OnBackInvokedDispatcher it = this.dispatcher;
        // Without a dispatcher or a platform callback, nothing happens and the registered flag
        // keeps its value.
        if (it == null) {
            return;
        }
        OnBackInvokedCallback it2 = this.platformCallback;
        if (it2 == null) {
            return;
        }
        if (enable && !this.registered) {
            BackApi33.register(it, it2);
            this.registered = true;
        } else if (!enable && this.registered) {
            BackApi33.unregister(it, it2);
            this.registered = false;
        }
    }

    public final void handleBackPress() {
        BackCallback callbackWhenEnabled;
        BackCallback current = this.pendingCallback;
        if (current == null) {
            ArrayDeque callbacks = this.callbacks;
            // Scanning backwards means the enabled callback nearest the end of the list wins.
            ListIterator li = callbacks.listIterator(callbacks.getSize());
            while (true) {
                if (li.hasPrevious()) {
                    callbackWhenEnabled = (BackCallback) li.previous();
                    if (callbackWhenEnabled.enabled) {
                        break;
                    }
                } else {
                    callbackWhenEnabled = null;
                    break;
                }
            }
            current = callbackWhenEnabled;
        }
        BackCallback back = current;
        // The pending callback is consumed before dispatch, so it handles at most one press.
        this.pendingCallback = null;
        if (back != null) {
            switch (back.kind) {
                case 0:
                    ((Function1) back.target).invoke(back);
                    break;
                default:
                    ((BackListener) back.target).handleBack();
                    throw null;
            }
        } else {
            // Reached when nothing is pending and no listed callback is enabled, including an
            // empty list.
            this.fallback.run();
        }
    }

    public final void cancelPending() {
        BackCallback callbackWhenEnabled;
        BackCallback current = this.pendingCallback;
        if (current == null) {
            List callbacks = this.callbacks;
            ListIterator li = callbacks.listIterator(callbacks.size());
            while (true) {
                if (li.hasPrevious()) {
                    callbackWhenEnabled = (BackCallback) li.previous();
                    if (callbackWhenEnabled.enabled) {
                        break;
                    }
                } else {
                    callbackWhenEnabled = null;
                    break;
                }
            }
            current = callbackWhenEnabled;
        }
        BackCallback back = current;
        // Only clears the pending callback; nothing is dispatched.
        this.pendingCallback = null;
    }
}
