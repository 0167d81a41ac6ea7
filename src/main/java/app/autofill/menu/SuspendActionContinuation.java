/*
 * Packages many small callbacks into one class that implements w9.c_2, choosing one behaviour by
 * the integer state fixed at construction. Each constructor stores up to three captured objects in
 * target, context and callback, and g casts them back to the types that state expects before
 * running its branch. The branches cover a text context menu, print failure hooks, failure
 * reporting, a semantics label, a duplicate-rejecting keyed insert, text value propagation,
 * selection and text drawing, span merging, key command handling, building an HTTP response, menu
 * rendering, a capped key history, pointer handling, scroll consumption and release velocity.
 * Nothing is kept between calls except through the captured objects, so one instance can be
 * invoked many times, but the stored objects must match what g casts for that state or the call
 * fails with ClassCastException.
 */
package app.autofill.menu;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.print.PrintDocumentAdapter;
import android.view.textclassifier.TextClassification;

import androidx.lifecycle.o0_2;

import app.board.ApiTraceEvent;
import app.board.AppException;
import app.board.AppState;
import app.board.FailureKind;
import app.board.LayoutCallbackRunnable;
import app.board.Note;
import app.board.NoteRequestType;
import app.board.PdfPrintAdapter;
import app.board.WriteResultAction;

import h2.v0_2;

import i0.b1_2;
import i0.e0_2;
import i0.f2_2;
import i0.k1_2;
import i0.l2;
import i0.r1_2;
import i0.u0_2;

import kotlinx.coroutines.Job;

import k2.e1_2;

import app.api.ApiClient;

import t0.f1_2;
import t0.h1_2;
import t0.p1_2;
import t0.s1_2;
import t0.u1_2;
import t0.x0_2;

import u2.h0_2;
import u2.i0_2;
import u2.k0_2;

import w.d1_2;
import w.j1_2;
import w.l1_2;

import y0.g0_2;
import y0.n2_2;
import y0.w0_2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The three captured fields are final and untyped. The meaning of target, context and callback
 * changes with state, so every read in g first casts them to that state's types.
 */
public final class SuspendActionContinuation implements w9.c_2 {
    /**
     * Selects the branch in g. Values 0 to 17 have explicit cases, with 15, 16 and 17 handed to
     * private helpers; any other value, such as one passed to the generic constructor, runs the
     * default branch that computes a release velocity.
     */
    public final int state;
    /**
     * First captured object. For example, it holds the print layout callback in state 1, the Note
     * in state 4, the registry in state 5 and the velocity tracker in the default branch.
     */
    public final Object target;
    /**
     * Second captured object. It often holds the value that g reads or compares, such as the
     * lookup key in state 5, the request in state 11 and the list key in state 13.
     */
    public final Object context;
    /**
     * Third captured object. It usually holds what g reports to or finishes with, such as the
     * AtomicBoolean flag in states 1 and 2, the w9.c_2 task in states 6 and 9 and the coroutine
     * scope in state 15.
     */
    public final Object callback;

    /**
     * Builds the state 5 instance. The registry goes to target, the key to context and the
     * provider to callback, which is exactly how case 5 of g reads them back.
     */
    public SuspendActionContinuation(h1.d_2 registry, Object key, h1.h_2 provider) {
        this.state = 5;
        this.target = registry;
        this.context = key;
        this.callback = provider;
    }

    /**
     * Fills a context menu for state 15. The cut, copy, paste and select-all entries are added in
     * that order, and an autofill entry is added last on API 26 and later; each entry is added
     * only when its own condition holds. Each entry wraps its action in an x0_2, so the menu
     * receives finished items and the actions run only if the user picks one. The result is always
     * the shared unit value.
     */
    private final Object buildContextMenu(Object menuScope) {
        e1_2 clip;
        p1_2 controller = (p1_2) this.target;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.callback;
        Context context = (Context) this.context;
        k0.a_2 scope = (k0.a_2) menuScope;
        // scope.a() runs once before any item is added and once after the last, so all additions
        // happen between the two calls; keep new items inside that bracket.
        scope.a();
        p.c0_2 menu = scope.a;
        k1_2 cutOrigin = k1_2.Autofill;
        boolean collapsed = k0_2.c(controller.m().b);
        int none = 0;
        // Cut needs three things together: k0_2.c must be false for controller.m().b, controller.m
        // must hold true, and controller.f must not be a z2.r_2. For example, if m holds false,
        // cut is hidden while copy can still appear, because copy does not read m.
        int showCut = (!collapsed && ((Boolean) controller.m.getValue()).booleanValue() && !(controller.f instanceof z2.r_2)) ? 1 : 0;
        // Cut, copy and paste share one h1_2 type told apart by the third argument (1, 2 and 3).
        // Each is paired with the coroutine scope through ab.s_2 before being wrapped as a menu
        // item.
        h1_2 cutAction = new h1_2(controller, null, 1);
        app.json.DispatchTask cutDispatch = new app.json.DispatchTask(coroutineScope, cutAction);
        Resources resources = context.getResources();
        x0_2 cutItem = new x0_2(cutDispatch, null, 1);
        if (showCut != 0) {
            String string = resources.getString(android.R.string.cut);
            menu.a(new l0.d_2(l0.e_2.a, string, android.R.attr.actionModeCutDrawable, cutItem));
        }
        k1_2 copyOrigin = k1_2.Autofill;
        // Same test as cut but without the controller.m check, so copy can show when cut is
        // hidden.
        int showCopy = (!k0_2.c(controller.m().b) && !(controller.f instanceof z2.r_2)) ? 1 : 0;
        h1_2 copyAction = new h1_2(controller, null, 2);
        app.json.DispatchTask copyDispatch = new app.json.DispatchTask(coroutineScope, copyAction);
        Resources copyResources = context.getResources();
        x0_2 copyItem = new x0_2(copyDispatch, null, 1);
        if (showCopy != 0) {
            String string = copyResources.getString(android.R.string.copy);
            menu.a(new l0.d_2(l0.e_2.b, string, android.R.attr.actionModeCopyDrawable, copyItem));
        }
        k1_2 pasteOrigin = k1_2.Autofill;
        int showPaste;
        if (((Boolean) controller.m.getValue()).booleanValue() && (clip = (e1_2) controller.x.getValue()) != null && clip.a.getDescription().hasMimeType("text/*")) {
            showPaste = 1;
        } else {
            showPaste = 0;
        }
        h1_2 pasteAction = new h1_2(controller, null, 3);
        app.json.DispatchTask pasteDispatch = new app.json.DispatchTask(coroutineScope, pasteAction);
        Resources pasteResources = context.getResources();
        x0_2 pasteItem = new x0_2(pasteDispatch, null, 1);
        if (showPaste != 0) {
            String string = pasteResources.getString(android.R.string.paste);
            menu.a(new l0.d_2(l0.e_2.c, string, android.R.attr.actionModePasteDrawable, pasteItem));
        }
        k1_2 selectAllOrigin = k1_2.Autofill;
        // Select all is offered only when k0_2.d of the current selection differs from the text
        // length. For example, if k0_2.d yields 5 for a five-character text, the item is left out.
        int showSelectAll = (k0_2.d(controller.m().b) != controller.m().a.f.length()) ? 1 : 0;
        s1_2 selectAllFirst = new s1_2(controller, 0);
        s1_2 selectAllSecond = new s1_2(controller, 1);
        Resources selectAllResources = context.getResources();
        // Unlike the other items, select all passes two actions to x0_2: the s1_2 with
        // discriminator 1 first and the one with 0 second. The other items pass null as the second
        // argument.
        x0_2 selectAllItem = new x0_2(selectAllSecond, selectAllFirst, 1);
        if (showSelectAll != 0) {
            String string = selectAllResources.getString(android.R.string.selectAll);
            menu.a(new l0.d_2(l0.e_2.d, string, android.R.attr.actionModeSelectAllDrawable, selectAllItem));
        }
        // Autofill is available only on API 26 and later, so on older devices the entry is never
        // built.
        if (Build.VERSION.SDK_INT >= 26) {
            k1_2 autofillOrigin = k1_2.Autofill;
            // This condition requires k0_2.c to be true for the selection, while cut requires it
            // to be false, so autofill and cut are never offered together.
            int showAutofill = (((Boolean) controller.m.getValue()).booleanValue() && k0_2.c(controller.m().b)) ? 1 : none;
            s1_2 autofillStart = new s1_2(controller, 2);
            Resources autofillResources = context.getResources();
            x0_2 autofillItem = new x0_2(autofillStart, null, 1);
            if (showAutofill != 0) {
                // The id, label resource and icon all come from the k1_2.Autofill constant's e, f
                // and g fields, rather than from android.R as the other items do.
                Object itemId = autofillOrigin.e;
                String string = autofillResources.getString(autofillOrigin.f);
                int itemIcon = autofillOrigin.g;
                menu.a(new l0.d_2(itemId, string, itemIcon, autofillItem));
            }
        }
        scope.a();
        return h9.a0_2.a;
    }

    /**
     * Handles state 16. The requested delta gets the sign chosen by scrollState.u, goes through
     * converter.h and converter.e, and is passed to animSpec.c. The result is converted back
     * through e and g and multiplied by the same sign, which restores the caller's orientation. If
     * less than the full request was used up, session.c receives an exception built by ia.y_2.a.
     */
    private final Object scrollByDelta(Object delta) {
        w.h_2 scrollState = (w.h_2) this.target;
        kotlinx.coroutines.Job session = (kotlinx.coroutines.Job) this.callback;
        j1_2 scrollable = (j1_2) this.context;
        float requested = (Float) delta;
        float direction;
        if (scrollState.u) {
            direction = 1.0f;
        } else {
            direction = -1.0f;
        }
        // If u is false the delta is negated here, and the multiplication by direction on the
        // consumed value undoes it. For example, a request of 10 becomes -10 going in, and a
        // consumed -10 comes back out as 10.
        float signedRequested = direction * requested;
        l1_2 converter = scrollState.t;
        long pixels = converter.e(converter.h(signedRequested));
        l1_2 animSpec = scrollable.a;
        float consumed = converter.g(converter.e(animSpec.c(animSpec.k, pixels, 1))) * direction;
        // The test compares magnitudes, so the sign cannot hide a shortfall. For example,
        // requesting 10 and consuming 4 calls session.c with the message "(4.0 < 10.0)", while
        // consuming exactly 10 calls nothing.
        if (Math.abs(consumed) < Math.abs(requested)) {
            session.cancel(ia.y_2.a("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + requested + ")", null));
        }
        return h9.a0_2.a;
    }

    /**
     * Handles state 17, which runs once per animation step. It computes how far scrollScope.e
     * moved since the previous step, gives that delta to decayer.a, and records the new position
     * and a total. If the decayer left more than half a unit of the delta unconsumed, it calls
     * scrollScope.a().
     */
    private final Object applyScrollDelta(Object scope) {
        x9.s_2 lastValue = (x9.s_2) this.target;
        w.h1_2 decayer = (w.h1_2) this.callback;
        x9.s_2 consumedTotal = (x9.s_2) this.context;
        s.i scrollScope = (s.i) scope;
        float delta = ((Number) scrollScope.e.getValue()).floatValue() - lastValue.e;
        // leftover is what decayer.a returns for this step's delta; the gap between delta and
        // leftover is what drives the check below.
        float leftover = decayer.a(delta);
        // lastValue is updated only after the decayer call, so each step's delta is measured from
        // the previous step's value. For example, 100 to 112 gives a delta of 12, and a following
        // move to 115 gives 3.
        lastValue.e = ((Number) scrollScope.e.getValue()).floatValue();
        consumedTotal.e = ((Number) scrollScope.a.b.g(scrollScope.f)).floatValue();
        // For example, a delta of 12 with a leftover of 3 differs by 9, which exceeds 0.5 and
        // triggers scrollScope.a(); a difference of 0.5 or less does not.
        if (Math.abs(delta - leftover) > 0.5f) {
            scrollScope.a();
        }
        return h9.a0_2.a;
    }

    /**
     * Single entry point for every state. It reads the three captured objects once, switches on
     * state, and returns either the shared unit value or a branch-specific result: the h1.c_2
     * handle in case 5, the merged span in case 8, the response in case 11, null in case 13, and
     * whatever the helper returns in cases 15 to 17.
     */
    @Override
    public final Object g(Object p0) {
        try {
            int caseId = this.state;
            // Only case 13 writes resultKey, setting it to the key name of the entry it evicts
            // from; other branches ignore it.
            String resultKey = "";
            kotlin.Unit unit = h9.a0_2.a;
            Object contextValue = this.context;
            Object callbackValue = this.callback;
            Object targetValue = this.target;
            switch (caseId) {
                // Sets scope.e to true, runs b on every PushSendJob in the callback list and then
                // every one in the context list, resets scope.e to false, and only then reads the
                // value of target. The lists are walked by index in insertion order.
                case 0: {
                    n2_2 lazyValue = (w0_2) targetValue;
                    ArrayList list = (ArrayList) callbackValue;
                    v0_2 scope = (v0_2) p0;
                    scope.e = true;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((MeasuredItem) list.get(i)).b(scope);
                    }
                    // The size is read through Collection but elements are fetched through List,
                    // so context must hold a List for this branch.
                    int contextSize = ((Collection) contextValue).size();
                    for (int i = 0; i < contextSize; i++) {
                        ((MeasuredItem) ((List) contextValue).get(i)).b(scope);
                    }
                    scope.e = false;
                    lazyValue.getValue();
                    return unit;
                }
                // The print layout finished. A null Throwable means it succeeded and nothing
                // happens here; a non-null one passes the cancellation flag, the adapter and a
                // LayoutCallbackRunnable to PdfPrintAdapter.postOnce.
                case 1: {
                    PrintDocumentAdapter.LayoutResultCallback layoutCallback = (PrintDocumentAdapter.LayoutResultCallback) targetValue;
                    AtomicBoolean cancelled = (AtomicBoolean) callbackValue;
                    PdfPrintAdapter adapter = (PdfPrintAdapter) contextValue;
                    Throwable p1 = (Throwable) p0;
                    if (p1 != null) {
                        PdfPrintAdapter.postLayoutResultOnce(cancelled, adapter, new LayoutCallbackRunnable(layoutCallback, 0));
                    }
                    return unit;
                }
                // Same as case 1 but for the write step: on a non-null Throwable, a
                // WriteResultAction wrapping the write callback is handed to
                // PdfPrintAdapter.postOnceAgain along with the same flag.
                case 2: {
                    PrintDocumentAdapter.WriteResultCallback writeCallback = (PrintDocumentAdapter.WriteResultCallback) targetValue;
                    AtomicBoolean cancelled = (AtomicBoolean) callbackValue;
                    PdfPrintAdapter adapter = (PdfPrintAdapter) contextValue;
                    Throwable p2 = (Throwable) p0;
                    if (p2 != null) {
                        PdfPrintAdapter.postWriteResultOnce(cancelled, adapter, new WriteResultAction(writeCallback, 0));
                    }
                    return unit;
                }
                // Handles a failure. holder.e becomes true whether or not a request type was
                // captured; the event is sent to client.y only when requestType is non-null.
                case 3: {
                    x9.r_2 holder = (x9.r_2) targetValue;
                    NoteRequestType requestType = (NoteRequestType) callbackValue;
                    ApiClient client = (ApiClient) contextValue;
                    Exception exception = (Exception) p0;
                    x9.j_2.e(exception, "failure");
                    holder.e = true;
                    if (requestType != null) {
                        AppException appException;
                        if (exception instanceof AppException) {
                            appException = (AppException) exception;
                        } else {
                            appException = null;
                        }
                        Integer integer;
                        // The numeric code comes only from an AppException; any other exception
                        // type produces an event with a null code but still carries its class name
                        // from x9.w_2.a(...).b().
                        if (appException != null) {
                            integer = Integer.valueOf(appException.getStatus());
                        } else {
                            integer = null;
                        }
                        String exceptionType = x9.w_2.a(exception.getClass()).b();
                        FailureKind failureKind = FailureKind.REFRESH_FAILURE;
                        ApiTraceEvent evtRefreshError = new ApiTraceEvent(requestType, failureKind, integer, exceptionType);
                        client.report(evtRefreshError);
                    }
                    return unit;
                }
                // Chooses between two strings in the captured list and passes the chosen one to
                // r2.u_2.b. Index 11 is used when the note has a protectedEnvelope and appState
                // has no unlockedPayload, and index 10 in every other case. For example, a
                // protected note that is already unlocked uses index 10. The list must hold at
                // least 12 entries.
                case 4: {
                    Note note = (Note) targetValue;
                    AppState appState = (AppState) callbackValue;
                    List list = (List) contextValue;
                    r2.j_2 semantics = (r2.j_2) p0;
                    x9.j_2.e(semantics, "$this$semantics");
                    r2.u_2.b(semantics, (String) list.get(note.protectedEnvelope != null && appState.unlockedPayload == null ? 11 : 10));
                    return unit;
                }
                // Keyed insert that rejects duplicates. If the key is already in registry.f, the
                // call throws IllegalArgumentException naming the key and changes nothing.
                // Otherwise the key is first removed from registry.e, then the provider is stored
                // under it in f, and an h1.c_2 binding registry, key and provider is returned to
                // the caller.
                case 5: {
                    h1.d_2 registry = (h1.d_2) targetValue;
                    h1.h_2 provider = (h1.h_2) callbackValue;
                    g0_2 value = (g0_2) p0;
                    p.g0_2 map = registry.f;
                    if (map.b(contextValue)) {
                        String message = ("Key " + contextValue + " was used multiple times ").toString();
                        throw new IllegalArgumentException(message);
                    }
                    registry.e.remove(contextValue);
                    map.m(contextValue, provider);
                    return new h1.c_2(registry, contextValue, provider);
                }
                // Stores every new value into textState, but calls task only when the text string
                // differs from the one last seen in valueState. For example, a new value whose
                // text is "abc" when valueState already holds "abc" updates textState and skips
                // task.
                case 6: {
                    w9.c_2 task = (w9.c_2) callbackValue;
                    w0_2 textState = (w0_2) targetValue;
                    w0_2 valueState = (w0_2) contextValue;
                    z2.x_2 newValue = (z2.x_2) p0;
                    textState.setValue(newValue);
                    // The comparison must use the old contents of valueState, so it happens before
                    // valueState is overwritten with the new text.
                    boolean same = x9.j_2.a((String) valueState.getValue(), newValue.a.f);
                    u2.g_2 styled = newValue.a;
                    valueState.setValue(styled.f);
                    if (!same) {
                        task.g(styled.f);
                    }
                    return unit;
                }
                // Draws for a text layout when layoutState.d() has one; with no layout result
                // nothing is drawn and unit is returned. Only one highlight is drawn, in this
                // order of precedence: the range from layoutState.A, otherwise the range from
                // layoutState.B, otherwise the range in newValue.b. After that the text itself is
                // drawn.
                case 7: {
                    b1_2 layoutState = (b1_2) targetValue;
                    z2.x_2 newValue = (z2.x_2) callbackValue;
                    z2.q_2 density = (z2.q_2) contextValue;
                    t1.d_2 drawScope = (t1.d_2) p0;
                    f2_2 textLayoutResult = layoutState.d();
                    if (textLayoutResult != null) {
                        r1.o canvas = drawScope.F().k();
                        long selection = ((k0_2) layoutState.A.getValue()).a;
                        long composition = ((k0_2) layoutState.B.getValue()).a;
                        i0_2 layoutInput = textLayoutResult.a;
                        u2.n_2 textDelegate = layoutInput.b;
                        h0_2 layout = layoutInput.a;
                        j6.m_2 paint = layoutState.y;
                        long defaultColor = layoutState.z;
                        // Whichever range is chosen, both ends are mapped through density.q, and a
                        // rectangle from layoutInput.i is filled only when the mapped ends differ.
                        // An empty range therefore draws no highlight.
                        if (!k0_2.c(selection)) {
                            paint.e(defaultColor);
                            int startOffset = density.q(k0_2.f(selection));
                            int endOffset = density.q(k0_2.e(selection));
                            if (startOffset != endOffset) {
                                canvas.s(layoutInput.i(startOffset, endOffset), paint);
                            }
                        } else if (!k0_2.c(composition)) {
                            // For the layoutState.B range, the fill is derived from the text color
                            // layout.b.b(), or from r1.q_2.b when that value is 16L. The result is
                            // the color rebuilt by r1.q_2.b with 0.2 times its r1.q_2.d component.
                            long colorValue = layout.b.b();
                            r1.q_2 color = new r1.q_2(colorValue);
                            if (colorValue == 16L) {
                                color = null;
                            }
                            long fillColor;
                            if (color != null) {
                                fillColor = color.a;
                            } else {
                                fillColor = r1.q_2.b;
                            }
                            paint.e(r1.q_2.b(r1.q_2.d(fillColor) * 0.2f, fillColor));
                            int startOffset = density.q(k0_2.f(composition));
                            int endOffset = density.q(k0_2.e(composition));
                            if (startOffset != endOffset) {
                                canvas.s(layoutInput.i(startOffset, endOffset), paint);
                            }
                        } else if (!k0_2.c(newValue.b)) {
                            paint.e(defaultColor);
                            long compositionValue = newValue.b;
                            int startOffset = density.q(k0_2.f(compositionValue));
                            int endOffset = density.q(k0_2.e(compositionValue));
                            if (startOffset != endOffset) {
                                canvas.s(layoutInput.i(startOffset, endOffset), paint);
                            }
                        }
                        int hasShadow;
                        // The clip bracket is used only when layoutInput.d() is true and layout.f
                        // is not 3.
                        if (layoutInput.d() && layout.f != 3) {
                            hasShadow = 1;
                        } else {
                            hasShadow = 0;
                        }
                        if (hasShadow != 0) {
                            long shadowValue = layoutInput.c;
                            // Packs the two 32-bit halves of layoutInput.c, the high half first,
                            // as floats into one long. For example, 200 in the high half and 50 in
                            // the low half become 200.0 and 50.0, forming a rectangle that starts
                            // at 0L.
                            q1.c_2 shadow = e7.b_2.G(0L,
                                    (((long) Float.floatToRawIntBits((int) (shadowValue >> 32))) << 32)
                                            | (Float.floatToRawIntBits((int) (shadowValue & 0xffffffffL)) & 0xffffffffL));
                            // canvas.l() runs before the clip is applied; the matching canvas.j()
                            // runs after drawing on both the normal and the exception path, so the
                            // two calls always come in pairs.
                            canvas.l();
                            r1.o.q(canvas, shadow);
                        }
                        u2.d0_2 spanStyle = layout.b.a;
                        f3.o brush = spanStyle.a;
                        f3.l_2 textDecoration = spanStyle.m;
                        // Missing style parts fall back to fixed defaults (f3.l_2.b, r1.i0_2.d,
                        // t1.g_2.a), so the draw calls below never receive null for these
                        // arguments.
                        f3.l_2 decoration = textDecoration == null ? f3.l_2.b : textDecoration;
                        r1.i0_2 fontStyle = spanStyle.n;
                        r1.i0_2 drawStyle = fontStyle == null ? r1.i0_2.d : fontStyle;
                        t1.e_2 platformStyle = spanStyle.p;
                        t1.e_2 extra = platformStyle == null ? t1.g_2.a : platformStyle;
                        Throwable thrown;
                        // Every draw step below sends any Throwable to thrown and leaves the
                        // block. The code after the block runs canvas.j() if needed and then
                        // rethrows, so a failure while drawing still closes the clip bracket.
                        block: {
                            r1.m_2 shader;
                            try {
                                shader = brush.c();
                            } catch (Throwable error) {
                                thrown = error;
                                break block;
                            }
                            f3.n_2 unset = f3.n_2.a;
                            // When brush.c() returns a shader, the text is drawn with it at the
                            // brush's a() value, or at 1.0 when the brush is the unset marker
                            // f3.n_2.a. Otherwise it is drawn with a solid color: brush.b(), or
                            // r1.q_2.b for the unset marker.
                            if (shader != null) {
                                try {
                                    u2.n_2.j(textDelegate, canvas, shader, brush != unset ? brush.a() : 1.0f, drawStyle, decoration, extra);
                                } catch (Throwable error) {
                                    thrown = error;
                                    break block;
                                }
                            } else {
                                long brushColor;
                                if (brush != unset) {
                                    try {
                                        brushColor = brush.b();
                                    } catch (Throwable error) {
                                        thrown = error;
                                        break block;
                                    }
                                } else {
                                    try {
                                        brushColor = r1.q_2.b;
                                    } catch (Throwable error) {
                                        thrown = error;
                                        break block;
                                    }
                                }
                                try {
                                    u2.n_2.i(textDelegate, canvas, brushColor, drawStyle, decoration, extra);
                                } catch (Throwable error) {
                                    thrown = error;
                                    break block;
                                }
                            }
                            if (hasShadow != 0) {
                                canvas.j();
                            }
                            return unit;
                        }
                        if (hasShadow != 0) {
                            canvas.j();
                        }
                        throw thrown;
                    }
                    return unit;
                }
                // Maps each incoming span. While holder.e is true, a span that carries a u2.d0_2
                // and covers exactly oldValue's range is given the captured style instead, or a
                // default d0_2 when none was captured. For example, old (2,5) with new (2,5)
                // returns (2,5, spanStyle), while new (2,6) passes through unchanged.
                case 8: {
                    x9.r_2 holder = (x9.r_2) targetValue;
                    u2.e_2 oldValue = (u2.e_2) callbackValue;
                    u2.d0_2 spanStyle = (u2.d0_2) contextValue;
                    u2.e_2 newValue = (u2.e_2) p0;
                    u2.e_2 merged;
                    if (holder.e) {
                        Object text = newValue.a;
                        int end = newValue.c;
                        int start = newValue.b;
                        if (text instanceof u2.d0_2 && start == oldValue.b && end == oldValue.c) {
                            u2.d0_2 style = spanStyle == null ? new u2.d0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535) : spanStyle;
                            merged = new u2.e_2(start, end, style);
                        } else {
                            merged = newValue;
                        }
                    } else {
                        merged = newValue;
                    }
                    // holder.e is updated after the choice, so each call's replacement depends on
                    // whether the previous span equalled oldValue.
                    holder.e = oldValue.equals(newValue);
                    return merged;
                }
                // Builds a value from the list through lazyLayout.j. It passes the value first to
                // the listener held in listHolder.e, if there is one, as a.(null, value), and then
                // to task.
                case 9: {
                    d0.y_2 lazyLayout = (d0.y_2) targetValue;
                    w9.c_2 task = (w9.c_2) callbackValue;
                    x9.v_2 listHolder = (x9.v_2) contextValue;
                    List items = (List) p0;
                    z2.c0_2 listener = (z2.c0_2) listHolder.e;
                    z2.x_2 newValue = lazyLayout.j(items);
                    if (listener != null) {
                        listener.a(null, newValue);
                    }
                    task.g(newValue);
                    return unit;
                }
                // Runs an editing command. The action's ordinal is translated through the
                // generated $SwitchMap table into cases 1 to 49. Ordinals that translate to 48 or
                // 49 do nothing, and ordinals missing from the table throw c5.c_2. holder.e is
                // written only by cases 26 and 27.
                case 10: {
                    u0_2 editAction = (u0_2) targetValue;
                    i0.s1_2 editor = (i0.s1_2) callbackValue;
                    x9.r_2 holder = (x9.r_2) contextValue;
                    f1_2 fieldState = (f1_2) p0;
                    // Cases 29 to 44 repeat the steps of earlier cases and then call
                    // fieldState.p(). Case 31 repeats 6, 32 repeats 7, 33 repeats 8, 34 repeats 9,
                    // 35 repeats 14, 36 repeats 15, 37 repeats 16, 38 repeats 17, 39 to 42 repeat
                    // 10 to 13, 43 repeats 18 and 44 repeats 19. When changing one case of a pair,
                    // change its partner too.
                    switch (r1_2.$SwitchMap$i0$u0_2[editAction.ordinal()]) {
                        case 1:
                            editor.b.d(false);
                            break;

                        case 2:
                            editor.b.o();
                            break;

                        case 3:
                            editor.b.f();
                            break;

                        // Works only on non-empty text. If k0_2.c is true for fieldState.f, it
                        // calls fieldState.i(). Otherwise both ends are set to the start of the
                        // range when f() is true and to the end when it is false. Case 5 is the
                        // mirror image, using m() and the opposite ends.
                        case 4:
                            // Clearing fieldState.e.a comes first in most movement cases, before
                            // any checks, so it happens even when the text is empty.
                            fieldState.e.a = null;
                            if (fieldState.g.f.length() > 0) {
                                if (k0_2.c(fieldState.f)) {
                                    fieldState.i();
                                } else if (fieldState.f()) {
                                    int start = k0_2.f(fieldState.f);
                                    fieldState.q(start, start);
                                } else {
                                    int end = k0_2.e(fieldState.f);
                                    fieldState.q(end, end);
                                }
                            }
                            break;

                        case 5:
                            fieldState.e.a = null;
                            if (fieldState.g.f.length() > 0) {
                                if (k0_2.c(fieldState.f)) {
                                    fieldState.m();
                                } else if (fieldState.f()) {
                                    int end = k0_2.e(fieldState.f);
                                    fieldState.q(end, end);
                                } else {
                                    int start = k0_2.f(fieldState.f);
                                    fieldState.q(start, start);
                                }
                            }
                            break;

                        // Passes the same offset twice to q: the offset from e() when f() is true
                        // and from d() otherwise. Case 7 swaps d and e. A null offset leaves the
                        // field unchanged.
                        case 6: {
                            u1_2 pending = fieldState.e;
                            pending.a = null;
                            u2.g_2 text = fieldState.g;
                            String textValue = text.f;
                            String textCopy = text.f;
                            if (textValue.length() > 0) {
                                if (fieldState.f()) {
                                    pending.a = null;
                                    if (textCopy.length() > 0) {
                                        Number number = fieldState.e();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            fieldState.q(intValue, intValue);
                                        }
                                    }
                                } else {
                                    pending.a = null;
                                    if (textCopy.length() > 0) {
                                        Number number = fieldState.d();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            fieldState.q(intValue, intValue);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        case 7: {
                            u1_2 pending = fieldState.e;
                            pending.a = null;
                            u2.g_2 text = fieldState.g;
                            String textValue = text.f;
                            String textCopy = text.f;
                            if (textValue.length() > 0) {
                                if (fieldState.f()) {
                                    pending.a = null;
                                    if (textCopy.length() > 0) {
                                        Number number = fieldState.d();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            fieldState.q(intValue, intValue);
                                        }
                                    }
                                } else {
                                    pending.a = null;
                                    if (textCopy.length() > 0) {
                                        Number number = fieldState.e();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            fieldState.q(intValue, intValue);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        case 8:
                            fieldState.l();
                            break;

                        case 9:
                            fieldState.j();
                            break;

                        // Cases 10 and 11 step with g by -1 or +1 and need fieldState.c to be
                        // non-null. Cases 12 and 13 step with h and need fieldState.i to be
                        // non-null. When the needed object is missing, or the text is empty,
                        // nothing changes.
                        case 10:
                            if (fieldState.g.f.length() > 0) {
                                i0_2 position = fieldState.c;
                                if (position != null) {
                                    int index = fieldState.g(position, -1);
                                    fieldState.q(index, index);
                                }
                            }
                            break;

                        case 11:
                            if (fieldState.g.f.length() > 0) {
                                i0_2 position = fieldState.c;
                                if (position != null) {
                                    int index = fieldState.g(position, 1);
                                    fieldState.q(index, index);
                                }
                            }
                            break;

                        // Sets both ends to 0 on non-empty text. Case 19 sets both ends to the
                        // text length: "hello" gives q(5,5). Case 28 spans the whole text: "hello"
                        // gives q(0,5).
                        case 12:
                            if (fieldState.g.f.length() > 0) {
                                f2_2 layoutResult = fieldState.i;
                                if (layoutResult != null) {
                                    int index = fieldState.h(layoutResult, -1);
                                    fieldState.q(index, index);
                                }
                            }
                            break;

                        case 13:
                            if (fieldState.g.f.length() > 0) {
                                f2_2 layoutResult = fieldState.i;
                                if (layoutResult != null) {
                                    int index = fieldState.h(layoutResult, 1);
                                    fieldState.q(index, index);
                                }
                            }
                            break;

                        case 14:
                            fieldState.o();
                            break;

                        case 15:
                            fieldState.n();
                            break;

                        case 16:
                            fieldState.e.a = null;
                            if (fieldState.g.f.length() > 0) {
                                if (fieldState.f()) {
                                    fieldState.o();
                                } else {
                                    fieldState.n();
                                }
                            }
                            break;

                        case 17:
                            fieldState.e.a = null;
                            if (fieldState.g.f.length() > 0) {
                                if (fieldState.f()) {
                                    fieldState.n();
                                } else {
                                    fieldState.o();
                                }
                            }
                            break;

                        case 18:
                            fieldState.e.a = null;
                            if (fieldState.g.f.length() > 0) {
                                fieldState.q(0, 0);
                            }
                            break;

                        case 19: {
                            fieldState.e.a = null;
                            u2.g_2 text = fieldState.g;
                            if (text.f.length() > 0) {
                                int length = text.f.length();
                                fieldState.q(length, length);
                            }
                            break;
                        }
                        // Cases 20 to 25 differ only in the i0.o argument (2 to 7). A null result
                        // from fieldState.a means there is nothing to apply, and editor.a is
                        // skipped.
                        case 20: {
                            List items = fieldState.a(new i0.o(2));
                            if (items != null) {
                                editor.a(items);
                            }
                            break;
                        }
                        case 21: {
                            List items = fieldState.a(new i0.o(3));
                            if (items != null) {
                                editor.a(items);
                            }
                            break;
                        }
                        case 22: {
                            List items = fieldState.a(new i0.o(4));
                            if (items != null) {
                                editor.a(items);
                            }
                            break;
                        }
                        case 23: {
                            List items = fieldState.a(new i0.o(5));
                            if (items != null) {
                                editor.a(items);
                            }
                            break;
                        }
                        case 24: {
                            List items = fieldState.a(new i0.o(6));
                            if (items != null) {
                                editor.a(items);
                            }
                            break;
                        }
                        case 25: {
                            List items = fieldState.a(new i0.o(7));
                            if (items != null) {
                                editor.a(items);
                            }
                            break;
                        }
                        // When editor.e is false, a newline is sent through editor.a as a one-item
                        // list of z2.a_2. When it is true, nothing is inserted, and holder.e
                        // records what layout.f.r.v returns for editor.l. Case 27 does the same
                        // for a tab, but in that mode it always sets holder.e to false.
                        case 26:
                            if (!editor.e) {
                                editor.a(h5.s_2.B(new z2.a_2("\n", 1)));
                            } else {
                                e0_2 layout = editor.a.x;
                                int offset = editor.l;
                                holder.e = layout.f.r.v(offset);
                            }
                            break;

                        case 27:
                            if (!editor.e) {
                                editor.a(h5.s_2.B(new z2.a_2("\t", 1)));
                            } else {
                                holder.e = false;
                            }
                            break;

                        case 28: {
                            fieldState.e.a = null;
                            u2.g_2 text = fieldState.g;
                            if (text.f.length() > 0) {
                                fieldState.q(0, text.f.length());
                            }
                            break;
                        }
                        case 29:
                            fieldState.i();
                            fieldState.p();
                            break;

                        case 30:
                            fieldState.m();
                            fieldState.p();
                            break;

                        case 31: {
                            u1_2 pending = fieldState.e;
                            pending.a = null;
                            u2.g_2 text = fieldState.g;
                            String textValue = text.f;
                            String textCopy = text.f;
                            if (textValue.length() > 0) {
                                if (fieldState.f()) {
                                    pending.a = null;
                                    if (textCopy.length() > 0) {
                                        Number number = fieldState.e();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            fieldState.q(intValue, intValue);
                                        }
                                    }
                                } else {
                                    pending.a = null;
                                    if (textCopy.length() > 0) {
                                        Number number = fieldState.d();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            fieldState.q(intValue, intValue);
                                        }
                                    }
                                }
                            }
                            fieldState.p();
                            break;
                        }
                        case 32: {
                            u1_2 pending = fieldState.e;
                            pending.a = null;
                            u2.g_2 text = fieldState.g;
                            String textValue = text.f;
                            String textCopy = text.f;
                            if (textValue.length() > 0) {
                                if (fieldState.f()) {
                                    pending.a = null;
                                    if (textCopy.length() > 0) {
                                        Number number = fieldState.d();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            fieldState.q(intValue, intValue);
                                        }
                                    }
                                } else {
                                    pending.a = null;
                                    if (textCopy.length() > 0) {
                                        Number number = fieldState.e();
                                        if (number != null) {
                                            int intValue = number.intValue();
                                            fieldState.q(intValue, intValue);
                                        }
                                    }
                                }
                            }
                            fieldState.p();
                            break;
                        }
                        case 33:
                            fieldState.l();
                            fieldState.p();
                            break;

                        case 34:
                            fieldState.j();
                            fieldState.p();
                            break;

                        case 35:
                            fieldState.o();
                            fieldState.p();
                            break;

                        case 36:
                            fieldState.n();
                            fieldState.p();
                            break;

                        case 37:
                            fieldState.e.a = null;
                            if (fieldState.g.f.length() > 0) {
                                if (fieldState.f()) {
                                    fieldState.o();
                                } else {
                                    fieldState.n();
                                }
                            }
                            fieldState.p();
                            break;

                        case 38:
                            fieldState.e.a = null;
                            if (fieldState.g.f.length() > 0) {
                                if (fieldState.f()) {
                                    fieldState.n();
                                } else {
                                    fieldState.o();
                                }
                            }
                            fieldState.p();
                            break;

                        case 39:
                            if (fieldState.g.f.length() > 0) {
                                i0_2 position = fieldState.c;
                                if (position != null) {
                                    int index = fieldState.g(position, -1);
                                    fieldState.q(index, index);
                                }
                            }
                            fieldState.p();
                            break;

                        case 40:
                            if (fieldState.g.f.length() > 0) {
                                i0_2 position = fieldState.c;
                                if (position != null) {
                                    int index = fieldState.g(position, 1);
                                    fieldState.q(index, index);
                                }
                            }
                            fieldState.p();
                            break;

                        case 41:
                            if (fieldState.g.f.length() > 0) {
                                f2_2 layoutResult = fieldState.i;
                                if (layoutResult != null) {
                                    int index = fieldState.h(layoutResult, -1);
                                    fieldState.q(index, index);
                                }
                            }
                            fieldState.p();
                            break;

                        case 42:
                            if (fieldState.g.f.length() > 0) {
                                f2_2 layoutResult = fieldState.i;
                                if (layoutResult != null) {
                                    int index = fieldState.h(layoutResult, 1);
                                    fieldState.q(index, index);
                                }
                            }
                            fieldState.p();
                            break;

                        case 43:
                            fieldState.e.a = null;
                            if (fieldState.g.f.length() > 0) {
                                fieldState.q(0, 0);
                            }
                            fieldState.p();
                            break;

                        case 44: {
                            fieldState.e.a = null;
                            u2.g_2 text = fieldState.g;
                            if (text.f.length() > 0) {
                                int length = text.f.length();
                                fieldState.q(length, length);
                            }
                            fieldState.p();
                            break;
                        }
                        // Uses only the low 32 bits of fieldState.f for both ends. For example, if
                        // the low half holds 8, q(8,8) is called.
                        case 45:
                            fieldState.e.a = null;
                            if (fieldState.g.f.length() > 0) {
                                long selection = fieldState.f;
                                int caret = k0_2.c;
                                int offset = (int) (selection & 0xffffffffL);
                                fieldState.q(offset, offset);
                            }
                            break;

                        // First adds the current h, g and f to editor.h through a(...). Then, if
                        // the a list has at least two nodes, it moves its head onto the b list,
                        // subtracts the head text's length from c, and passes the new head's value
                        // to editor.k.g. With a single node nothing moves and k is not called.
                        case 46: {
                            l2 boardA = editor.h;
                            if (boardA != null) {
                                boardA.a(z2.x_2.a(fieldState.h, fieldState.g, fieldState.f, 4));
                            }
                            l2 boardB = editor.h;
                            if (boardB != null) {
                                d0.y_2 head = boardB.a;
                                d0.y_2 next;
                                z2.x_2 removed;
                                if (head != null && (next = (d0.y_2) head.f) != null) {
                                    boardB.a = next;
                                    // For example, a head whose text is "abc" lowers c by 3; case
                                    // 47 adds the same length back when it returns that node, so
                                    // 46 followed by 47 leaves c unchanged.
                                    boardB.c -= ((z2.x_2) head.g).a.f.length();
                                    z2.x_2 value = (z2.x_2) head.g;
                                    d0.y_2 tail = boardB.b;
                                    boardB.b = new d0.y_2(5, tail, value);
                                    removed = (z2.x_2) next.g;
                                } else {
                                    removed = null;
                                }
                                if (removed != null) {
                                    editor.k.g(removed);
                                }
                            }
                            break;
                        }
                        // Takes the top node of the b list, pushes its value onto the a list, adds
                        // its text length to c, and passes that same value to editor.k.g. With an
                        // empty b list nothing happens. For example, "abc" with c at 10 makes c
                        // 13.
                        case 47: {
                            l2 boardA = editor.h;
                            if (boardA != null) {
                                d0.y_2 tail = boardA.b;
                                z2.x_2 removed;
                                if (tail != null) {
                                    boardA.b = (d0.y_2) tail.f;
                                    z2.x_2 value = (z2.x_2) tail.g;
                                    d0.y_2 head = boardA.a;
                                    boardA.a = new d0.y_2(5, head, value);
                                    int caret = boardA.c;
                                    boardA.c = value.a.f.length() + caret;
                                    removed = (z2.x_2) tail.g;
                                } else {
                                    removed = null;
                                }
                                if (removed != null) {
                                    editor.k.g(removed);
                                }
                            }
                            break;
                        }
                        case 48:
                        case 49:
                            break;

                        default:
                            throw new c5.c_2(0);
                    }
                    return unit;
                }
                // Turns a finished HttpURLConnection into an o8.f_2 holding the status, the
                // captured request, lowercased headers, the s8.t_2.d protocol, a body channel and
                // the call context. getResponseCode and getInputStream can throw IOException,
                // which g passes on unchanged.
                case 11: {
                    kotlin.coroutines.CoroutineContext callContext = (kotlin.coroutines.CoroutineContext) targetValue;
                    io.ktor.client.request.HttpRequestData client = (io.ktor.client.request.HttpRequestData) callbackValue;
                    io.ktor.util.date.GMTDate request = (io.ktor.util.date.GMTDate) contextValue;
                    HttpURLConnection connection = (HttpURLConnection) p0;
                    x9.j_2.e(connection, "current");
                    int responseCode = connection.getResponseCode();
                    String responseMessage = connection.getResponseMessage();
                    io.ktor.http.HttpStatusCode status;
                    // The server's reason phrase is used when there is one. Otherwise the code is
                    // looked up in s8.u_2.n, and an unknown code such as 599 becomes "Unknown
                    // Status Code" with that number.
                    if (responseMessage != null) {
                        status = new io.ktor.http.HttpStatusCode(responseCode, responseMessage);
                    } else {
                        io.ktor.http.HttpStatusCode knownStatus = io.ktor.http.HttpStatusCode.Companion.fromValue(responseCode);
                        if (knownStatus == null) {
                            knownStatus = new io.ktor.http.HttpStatusCode(responseCode, "Unknown Status Code");
                        }
                        status = knownStatus;
                    }
                    x9.j_2.e(callContext, "callContext");
                    io.ktor.utils.io.ByteReadChannel body;
                    // For the two codes s8.u_2.k and s8.u_2.g, no stream is read and the empty
                    // channel s_2.b is used. Every other code gets a stream-backed body.
                    if (i9.k_2.Q(new Integer[]{io.ktor.http.HttpStatusCode.Companion.getNotModified().getValue(), io.ktor.http.HttpStatusCode.Companion.getNoContent().getValue()}).contains(responseCode)) {
                        io.ktor.utils.io.ByteReadChannel.Companion.getClass();
                        body = io.ktor.utils.io.ByteReadChannel.Companion.getEmpty();
                    } else {
                        BufferedInputStream stream;
                        try {
                            // HttpURLConnection throws IOException from getInputStream for error
                            // statuses, so the catch switches to getErrorStream. Either stream is
                            // wrapped in an 8192-byte BufferedInputStream unless it already is
                            // one. When both are null, the empty channel is used.
                            InputStream inputStream = connection.getInputStream();
                            stream = inputStream != null ? (inputStream instanceof BufferedInputStream) ? (BufferedInputStream) inputStream : new BufferedInputStream(inputStream, 8192) : null;
                        } catch (IOException e) {
                            InputStream errorStream = connection.getErrorStream();
                            stream = errorStream != null ? (errorStream instanceof BufferedInputStream) ? (BufferedInputStream) errorStream : new BufferedInputStream(errorStream, 8192) : null;
                        }
                        if (stream != null) {
                            x9.j_2.e(x8.a_2.a, "pool");
                            body = io.ktor.utils.io.jvm.javaio.ReadingKt.toByteReadChannel(stream, callContext, x8.a_2.a);
                        } else {
                            io.ktor.utils.io.ByteReadChannel.Companion.getClass();
                            body = io.ktor.utils.io.ByteReadChannel.Companion.getEmpty();
                        }
                    }
                    Map<String, List<String>> headerFields = connection.getHeaderFields();
                    x9.j_2.d(headerFields, "getHeaderFields(...)");
                    int capacity = i9.w_2.w(headerFields.size());
                    LinkedHashMap map = new LinkedHashMap(capacity);
                    for (Map.Entry entry : headerFields.entrySet()) {
                        String key = (String) entry.getKey();
                        String lowerKey;
                        if (key != null) {
                            Locale locale = Locale.getDefault();
                            x9.j_2.d(locale, "getDefault(...)");
                            // Keys are lowercased with the default locale. Two headers that differ
                            // only in case collapse into one entry: the later value replaces the
                            // earlier one while the key keeps its first position in the
                            // LinkedHashMap.
                            lowerKey = key.toLowerCase(locale);
                            x9.j_2.d(lowerKey, "toLowerCase(...)");
                        } else {
                            lowerKey = "";
                        }
                        map.put(lowerKey, entry.getValue());
                    }
                    Map filtered = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (!fa.m_2.m0((CharSequence) entry.getKey())) {
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    io.ktor.http.HeadersImpl headers = new io.ktor.http.HeadersImpl(filtered);
                    if (client.getAttributes().getOrNull(io.ktor.client.request.HttpRequestKt.getResponseAdapterAttributeKey()) != null) {
                        throw new ClassCastException();
                    } else {
                        io.ktor.http.HttpProtocolVersion protocol = io.ktor.http.HttpProtocolVersion.Companion.getHTTP_1_1();
                        return new io.ktor.client.request.HttpResponseData(status, request, headers, protocol, body, callContext);
                    }
                }
                // Renders the menu list. Each l0.d_2 becomes an entry with an n0.k_2 label, an
                // icon only when its c is non-zero, and an ab.s_2 click action that captures the
                // item and state. Separator items (l0.f_2) add v.b_2.a, and items of any other
                // type are skipped.
                case 12: {
                    l0.c_2 style = (l0.c_2) targetValue;
                    Context context = (Context) callbackValue;
                    l0.g_2 state = (l0.g_2) contextValue;
                    v.f_2 indicatorState = (v.f_2) p0;
                    Object items = style.a;
                    int size = ((Collection) items).size();
                    for (int i = 0; i < size; i++) {
                        l0.b_2 item = (l0.b_2) ((List) items).get(i);
                        if (item instanceof l0.d_2) {
                            l0.d_2 action = (l0.d_2) item;
                            n0.k_2 label = new n0.k_2(0, action);
                            g1.d_2 icon;
                            if (action.c == 0) {
                                icon = null;
                            } else {
                                i0.e2_2 iconContent = new i0.e2_2(1, action);
                                icon = new g1.d_2(-1930700965, iconContent, true);
                            }
                            app.json.DispatchTask dispatchAction = new app.json.DispatchTask(24, action, state);
                            v.f_2.b(indicatorState, label, icon, dispatchAction, 6);
                        } else if (item instanceof l0.h_2) {
                            // TextClassification entries are shown only on API 28 and later, and
                            // only when a Context was captured; otherwise they are dropped
                            // silently.
                            if (Build.VERSION.SDK_INT >= 28) {
                                l0.h_2 textClassified = (l0.h_2) item;
                                if (context != null) {
                                    int index = textClassified.c;
                                    TextClassification classification = textClassified.b;
                                    // A negative index uses the whole classification: its label,
                                    // its getIcon drawable if any, and an ab.s_2 click that
                                    // captures the context. Any other index picks that
                                    // RemoteAction from getActions(), so the index must be within
                                    // that list.
                                    if (index < 0) {
                                        n0.k_2 label = new n0.k_2(1, classification);
                                        Drawable drawable = classification.getIcon();
                                        g1.d_2 icon;
                                        if (drawable != null) {
                                            i0.e2_2 iconContent = new i0.e2_2(2, drawable);
                                            icon = new g1.d_2(-1123224187, iconContent, true);
                                        } else {
                                            icon = null;
                                        }
                                        app.json.DispatchTask dispatchClick = new app.json.DispatchTask(25, context, classification);
                                        v.f_2.b(indicatorState, label, icon, dispatchClick, 6);
                                    } else {
                                        RemoteAction action = (RemoteAction) classification.getActions().get(index);
                                        // The action at index 0 always gets an icon; later actions
                                        // get one only when shouldShowIcon() is true.
                                        int first = index == 0 ? 1 : 0;
                                        n0.k_2 label = new n0.k_2(2, action);
                                        g1.d_2 icon;
                                        if (first == 0 && !action.shouldShowIcon()) {
                                            icon = null;
                                        } else {
                                            i0.e2_2 iconContent = new i0.e2_2(3, action);
                                            icon = new g1.d_2(-1261173016, iconContent, true);
                                        }
                                        o0_2 performAction = new o0_2(22, action);
                                        v.f_2.b(indicatorState, label, icon, performAction, 6);
                                    }
                                }
                            }
                        } else if (item instanceof l0.f_2) {
                            indicatorState.a.add(v.b_2.a);
                        }
                    }
                    return unit;
                }
                // Records key in a store of string sets and returns null. If key equals the last
                // recorded key, it only checks the existing entry: when that entry's value
                // differs, it calls r7.i.d and adds key to the listKey set. Otherwise key is added
                // to the listKey set, the counter goes up by one and key becomes the last key.
                // Repeating the same key with the same value changes nothing.
                case 13: {
                    String key = (String) targetValue;
                    String value = (String) callbackValue;
                    i4.d_2 listKey = (i4.d_2) contextValue;
                    i4.b_2 store = (i4.b_2) p0;
                    Long zero = 0L;
                    i4.d_2 countKey = r7.i.c;
                    i4.d_2 lastKey = r7.i.d;
                    String lastAccessKey = (String) i9.w_2.o(store, lastKey, "");
                    if (lastAccessKey.equals(key)) {
                        i4.d_2 existing = r7.i.c(store, key);
                        if (existing != null && !existing.a.equals(value)) {
                            r7.i.d(store, key);
                            Collection collection = (Collection) i9.w_2.o(store, listKey, new HashSet());
                            HashSet set = new HashSet(collection);
                            set.add(key);
                            store.e(listKey, set);
                        }
                    } else {
                        long longValue = (Long) i9.w_2.o(store, countKey, zero);
                        // When the counter would reach 30, one string is evicted first: the
                        // smallest by compareTo across every Set-valued entry, with the first seen
                        // kept on ties. For example, at count 29 the counter is set to 28 here and
                        // then written back as 29 below, so it stays below 30.
                        if (longValue + 1 == 30) {
                            long longValue1 = (Long) i9.w_2.o(store, countKey, zero);
                            Set set = new HashSet();
                            String candidate = null;
                            for (Map.Entry entry : (Set<Map.Entry>) store.a().entrySet()) {
                                if (entry.getValue() instanceof Set) {
                                    Set entryValues = (Set) entry.getValue();
                                    for (String item : (Set<String>) entryValues) {
                                        if (candidate != null && candidate.compareTo(item) <= 0) {
                                            // not smaller than the current candidate; skip it
                                        } else {
                                            resultKey = ((i4.d_2) entry.getKey()).a;
                                            set = entryValues;
                                            candidate = item;
                                        }
                                    }
                                }
                            }
                            HashSet set1 = new HashSet(set);
                            set1.remove(candidate);
                            store.e(e7.b_2.i0(resultKey), set1);
                            longValue = longValue1 - 1;
                            store.e(countKey, longValue);
                        }
                        // The listKey set is read only after the eviction has been written, so if
                        // the evicted string came from this same set, the removal is kept.
                        Collection collection = (Collection) i9.w_2.o(store, listKey, new HashSet());
                        HashSet set = new HashSet(collection);
                        set.add(key);
                        store.e(listKey, set);
                        store.e(countKey, longValue + 1);
                        store.e(lastKey, key);
                    }
                    return null;
                }
                // Passes the event's c field and the captured range to inputHandler.c. When that
                // returns true, the event's a() is called and holder.e becomes true; otherwise
                // holder is left as it was.
                case 14: {
                    t0.n_2 inputHandler = (t0.n_2) targetValue;
                    t0.z_2 layoutRange = (t0.z_2) callbackValue;
                    x9.r_2 holder = (x9.r_2) contextValue;
                    d2.u_2 event = (d2.u_2) p0;
                    if (inputHandler.c(event.c, layoutRange)) {
                        event.a();
                        holder.e = true;
                    }
                    return unit;
                }
                case 15:
                    return buildContextMenu(p0);
                case 16:
                    return scrollByDelta(p0);
                case 17:
                    return applyScrollDelta(p0);
                // Runs for every state not listed above, which is the case for instances built
                // through the generic constructor. It adds the event to the tracker, computes a
                // per-axis velocity capped by a limit taken from the density, resets the tracker,
                // and sends the result to dragState.y if that is set.
                default: {
                    e2.d_2 tracker = (e2.d_2) targetValue;
                    e2.c_2 yTracker = tracker.b;
                    e2.c_2 xTracker = tracker.a;
                    d2.y_2 pointerScope = (d2.y_2) callbackValue;
                    d1_2 dragState = (d1_2) contextValue;
                    t6.a_2.g(tracker, (d2.u_2) p0, 0L);
                    d2.i0_2 pointerInput = (d2.i0_2) pointerScope;
                    pointerInput.getClass();
                    float density = j2.f_2.v(pointerInput).C.a();
                    long maxVelocity = z9.a_2.d(density, density);
                    float maxX = g3.q_2.b(maxVelocity);
                    float minVelocity = 0.0f;
                    // A limit that is not positive on both axes is reported through g2.a_2.b, and
                    // then the computation continues with that limit.
                    if (!(maxX > 0.0f) || !(g3.q_2.c(maxVelocity) > 0.0f)) {
                        g2.a_2.b("maximumVelocity should be a positive value. You specified=" + g3.q_2.f(maxVelocity));
                    }
                    long velocity = z9.a_2.d(xTracker.b(g3.q_2.b(maxVelocity)), yTracker.b(g3.q_2.c(maxVelocity)));
                    e2.a_2[] xSamples = xTracker.d;
                    // Both trackers' sample arrays are passed to i9.k_2.c0 with null over their
                    // full length, their counts e are reset and tracker.c is zeroed, so the next
                    // gesture starts with no samples.
                    i9.k_2.c0(0, xSamples.length, null, xSamples);
                    xTracker.e = 0;
                    e2.a_2[] ySamples = yTracker.d;
                    i9.k_2.c0(0, ySamples.length, null, ySamples);
                    yTracker.e = 0;
                    tracker.c = 0L;
                    kotlinx.coroutines.channels.SendChannel scroll = dragState.y;
                    if (scroll != null) {
                        // A NaN axis is replaced by 0 before sending. For example, (NaN, 300) is
                        // sent as (0, 300).
                        long finalVelocity = z9.a_2.d(
                                Float.isNaN(g3.q_2.b(velocity)) ? 0.0f : g3.q_2.b(velocity),
                                !Float.isNaN(g3.q_2.c(velocity)) ? g3.q_2.c(velocity) : minVelocity);
                        ka.a_2.t(scroll, new w.o(finalVelocity));
                    }
                    return unit;
                }
            }
        } catch (Throwable t) {
            // g declares no checked exceptions. Passing every Throwable through rethrow lets
            // IOException from case 11 leave unchanged, and writing throw here satisfies the
            // compiler because rethrow never returns normally.
            throw rethrow(t);
        }
    }

    /**
     * Generic constructor used for the states without a dedicated one. The arguments go to target,
     * callback and context in that order, which differs from the order in which the fields are
     * declared, so callers must follow this parameter order.
     */
    public SuspendActionContinuation(Object target, Object callback, Object context, int state) {
        this.state = state;
        this.target = target;
        this.callback = callback;
        this.context = context;
    }

    /**
     * State 11: the call context goes to target, the client to callback and the request to
     * context.
     */
    public SuspendActionContinuation(kotlin.coroutines.CoroutineContext callContext, io.ktor.client.request.HttpRequestData client, io.ktor.http.content.OutgoingContent extra, io.ktor.util.date.GMTDate request) {
        this.state = 11;
        this.target = callContext;
        this.callback = client;
        this.context = request;
    }

    /**
     * State 13: key goes to target, value to callback and listKey to context, matching the casts
     * in case 13.
     */
    public SuspendActionContinuation(r7.i owner, String key, String value, i4.d_2 listKey) {
        this.state = 13;
        this.target = key;
        this.callback = value;
        this.context = listKey;
    }

    /**
     * State 16: the scroll state goes to target, the session to callback and the scrollable to
     * context, as scrollByDelta reads them.
     */
    public SuspendActionContinuation(w.h_2 scrollState, w.d2_2 scrollDelegate, kotlinx.coroutines.Job session, j1_2 scrollable) {
        this.state = 16;
        this.target = scrollState;
        this.callback = session;
        this.context = scrollable;
    }

    /**
     * State 6: the task goes to callback; textState receives each new value and valueState holds
     * the last text string.
     */
    public SuspendActionContinuation(w9.c_2 task, w0_2 textState, w0_2 valueState) {
        this.state = 6;
        this.callback = task;
        this.target = textState;
        this.context = valueState;
    }

    /**
     * State 17: the last position goes to target, the decayer to callback and the running total to
     * context, as applyScrollDelta reads them.
     */
    public SuspendActionContinuation(x9.s_2 lastValue, w.h1_2 decayer, x9.s_2 consumedTotal, w.j_2 decayScope) {
        this.state = 17;
        this.target = lastValue;
        this.callback = decayer;
        this.context = consumedTotal;
    }

    /**
     * State 0: target is read after the jobs run, and the two lists are run in this order:
     * callback list first, then context list.
     */
    public SuspendActionContinuation(w0_2 target, ArrayList list, List contexts, boolean flag) {
        this.state = 0;
        this.target = target;
        this.callback = list;
        this.context = contexts;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable leaves
        // unchanged; the RuntimeException return type exists only so callers can write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
