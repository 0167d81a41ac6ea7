/*
 * Implements a one-argument callback whose body is chosen by kind, with receiver and handler as
 * the two captured values cast differently in each case. Kind 0 and the default both take a
 * Throwable: 0 posts a b4.b_2 to the BackupHost activity's UI thread, and the default removes
 * handler from the owner's list under its lock. Kind 1 takes a list element by index and passes it
 * to the receiver, 2 and 3 handle key events and return whether they used them, and 4 builds an
 * i1.c_2 with a fresh id.
 */
package app.board;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

// One lambda class shared by several call sites; kind selects the body.
public final class BranchingLambda implements w9.c_2 {
    /**
     * Values 0 to 4 have their own case, and any other value takes the default branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object handler;

    public BranchingLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.handler = obj2;
    }

    @Override
    public final Object g(Object input) {
        switch (this.kind) {
            case 0: {
                // The throwable is never read; this case only posts to the UI thread.
                Throwable throwable = (Throwable) input;
                ((NoteExporter) this.receiver).activity.runOnUiThread(new b4.b_2(3, (x9.v_2) this.handler));
                return h9.a0_2.a;
            }
            case 1:
                // input is an index into the handler list, so an out-of-range index makes List.get
                // throw.
                return ((app.json.SwitchFunction) this.receiver).g(((List) this.handler).get(((Number) input).intValue()));
            case 2: {
                KeyEvent event = ((b2.b_2) input).a;
                boolean z = false;
                // Back key released while in selection mode clears the selection.
                if (((i0.b1_2) this.receiver).a() == i0.r0_2.Selection && event.getKeyCode() == 4 && b2.c_2.g0(event) == 1) {
                    ((t0.p1_2) this.handler).g(null);
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            case 3: {
                KeyEvent event = ((b2.b_2) input).a;
                p1.i focusManager = (p1.i) this.receiver;
                InputDevice device = event.getDevice();
                // handled stays false for any event that fails the device test or is none of the
                // five keys checked below.
                boolean handled = false;
                // D-pad key presses from a physical, non-keyboard device move focus.
                if (device != null && (device.supportsSource(513)
                        && (!device.isVirtual() && (b2.c_2.g0(event) == 2 && event.getSource() != 257)))) {
                    // Each direction key passes a different argument to the focus manager's f, and
                    // handled becomes whatever f returns.
                    if (i0.y0_2.m(19, event)) {
                        handled = ((p1.k_2) focusManager).f(5);
                    } else if (i0.y0_2.m(20, event)) {
                        handled = ((p1.k_2) focusManager).f(6);
                    } else if (i0.y0_2.m(21, event)) {
                        handled = ((p1.k_2) focusManager).f(3);
                    } else if (i0.y0_2.m(22, event)) {
                        handled = ((p1.k_2) focusManager).f(4);
                    } else if (i0.y0_2.m(23, event)) {
                        // The last key case always reports handled, even when the handler's c
                        // field is null and nothing is called.
                        j3.w_2 keyboard = ((i0.b1_2) this.handler).c;
                        if (keyboard != null) {
                            keyboard.show();
                        }
                        handled = true;
                    }
                }
                return handled;
            }
            case 4: {
                i1.m_2 it = (i1.m_2) input;
                long andAdd;
                // The counter is read and incremented under i1.o.c, so two callers never get the
                // same id, and the value from before the increment is used.
                synchronized (i1.o.c) {
                    andAdd = i1.o.e++;
                }

                return new i1.c_2(andAdd, it, (w9.c_2) this.receiver, (w9.c_2) this.handler);
            }
            default: {
                Throwable throwable = (Throwable) input;
                d0.u0_2 owner = (d0.u0_2) this.receiver;
                Object lock = owner.b;
                kotlinx.coroutines.CancellableContinuation callback = (kotlinx.coroutines.CancellableContinuation) this.handler;
                // The removal holds owner.b, so it is serialized with any other block that
                // synchronizes on that object.
                synchronized (lock) {
                    ((ArrayList) owner.c).remove(callback);
                }
                return h9.a0_2.a;
            }
        }
    }
}
