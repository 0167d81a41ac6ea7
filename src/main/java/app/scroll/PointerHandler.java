/*
 * Starts one of six pointer-gesture routines chosen by kind, each tied to the subject handed to
 * the constructor. Every branch builds a gesture object around subject and the pointer scope and
 * passes it to ia.y_2.k, w.a2_2.c or L0. It returns COROUTINE_SUSPENDED when that call suspends
 * and Unit once it finishes. Each branch casts subject without checking, so its runtime type must
 * match kind.
 */
package app.scroll;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.board.CallbackAdapter;
import app.board.PrintExportTask;
import app.board.ScreenContentLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class PointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object subject;

    public PointerHandler(int i, Object obj) {
        this.kind = i;
        this.subject = obj;
    }

    @Override
    public final Object invoke(d2.y_2 pointerInputScope, Continuation continuation) {
        int i = this.kind;
        Object obj2 = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj = this.subject;
        switch (i) {
            case 0: {
                Object objRunSuspend = ia.y_2.k(new e0.f_2(pointerInputScope, (DefaultMaxValueState) obj, null, 0), continuation);
                return objRunSuspend == coroutineSingletons ? objRunSuspend : obj2;
            }
            case 1: {
                // The name and signature strings passed here must describe the tryShowContextMenu
                // method of the o0.e_2 subject.
                CallbackAdapter showContextMenu = new CallbackAdapter(1, (o0.e_2) obj, o0.e_2.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 0, 5);
                Object containingMenu = w.a2_2.c(pointerInputScope, new m0.b_2(showContextMenu, null, 0), continuation);
                // Any non-suspended result is replaced by Unit, so the return below yields either
                // COROUTINE_SUSPENDED or Unit.
                if (containingMenu != coroutineSingletons) {
                    containingMenu = obj2;
                }
                return containingMenu == coroutineSingletons ? containingMenu : obj2;
            }
            case 2: {
                Object objRunScoped = w.a2_2.c(pointerInputScope, new e0.e_2((q0.a_2) obj, null, 1), continuation);
                return objRunScoped == coroutineSingletons ? objRunScoped : obj2;
            }
            case 3: {
                m0.b_2 pointerAction = new m0.b_2((Function1) obj, null, 1);
                // This branch calls L0 on the scope directly, so the scope must be a d2.i0_2 or
                // the cast throws.
                Object objHandleDrag = ((d2.i0_2) pointerInputScope).L0(pointerAction, continuation);
                return objHandleDrag == coroutineSingletons ? objHandleDrag : obj2;
            }
            case 4: {
                Object objRunScoped2 = w.a2_2.c(pointerInputScope, new m0.b_2((u.h_2) obj, null, 2), continuation);
                return objRunScoped2 == coroutineSingletons ? objRunScoped2 : obj2;
            }
            case 5: {
                u.z_2 dragNode = (u.z_2) obj;
                // The start handler exists only when the node's z flag is set and O is non-null;
                // otherwise null is passed in its place.
                u.x_2 start = dragNode.z && dragNode.O != null ? new u.x_2(dragNode, 0) : null;
                u.y_2 scrollHandler = new u.y_2(dragNode, null);
                u.x_2 end = new u.x_2(dragNode, 1);
                w.m1_2 defaults = w.y1_2.a;
                Object objRunSuspend2 = ia.y_2.k(new e4.g_2(pointerInputScope, scrollHandler, start, null, end, null, 8), continuation);
                if (objRunSuspend2 != coroutineSingletons) {
                    objRunSuspend2 = obj2;
                }
                return objRunSuspend2 == coroutineSingletons ? objRunSuspend2 : obj2;
            }
            default: {
                e2.d_2 state = new e2.d_2();
                x9.u_2 lastDown = new x9.u_2();
                w.d1_2 gestureNode = (w.d1_2) obj;
                // lastDown.e is seeded from j2.f_2.u(gestureNode) before any event arrives.
                lastDown.e = j2.f_2.u(gestureNode).b(0L);
                // onDown, onMove and onUp share one e2.d_2 instance, so values stored by one
                // handler are visible to the others.
                app.ui.ComposeContentFactory onDown = new app.ui.ComposeContentFactory(12, gestureNode, state);
                app.autofill.menu.SuspendActionContinuation onMove = new app.autofill.menu.SuspendActionContinuation(state, pointerInputScope, gestureNode, 18);
                w.x_2 onStart = new w.x_2(gestureNode, 0);
                w.x_2 onEnd = new w.x_2(gestureNode, 1);
                ScreenContentLambda onUp = new ScreenContentLambda(gestureNode, lastDown, state, 16);
                Object objRunSuspend3 = ia.y_2.k(new PrintExportTask(pointerInputScope, gestureNode, onDown, onMove, onStart, onEnd, onUp, null, 4), continuation);
                return objRunSuspend3 == coroutineSingletons ? objRunSuspend3 : obj2;
            }
        }
    }
}
