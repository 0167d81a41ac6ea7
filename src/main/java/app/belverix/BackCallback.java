/*
 * Holds one back-handling target with a fixed enabled state. A task-based callback is created
 * enabled with kind 0 and a listener-based one disabled with kind 1; the dispatcher switches on
 * kind.
 */
package app.belverix;

import app.json.BackListener;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BackCallback {
    public kotlin.jvm.internal.FunctionReferenceImpl enabledChangedCallback;
    public final boolean enabled;
    public final CopyOnWriteArrayList cancellables;
    public int kind;
    public Object target;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
        this.cancellables = new CopyOnWriteArrayList();
    }

    public BackCallback(Function1 onBackInvoked) {
        this(true);
        this.kind = 0;
        this.target = onBackInvoked;
    }

    public BackCallback(BackListener onBackInvoked) {
        this(false);
        this.kind = 1;
        this.target = onBackInvoked;
    }
}
