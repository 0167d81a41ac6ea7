/*
 * A single callback type whose kind picks one of seven unrelated actions on the stored target.
 * Each case casts target and arg to the types it expects, so kind and target must match or g
 * throws ClassCastException.
 */
package app.board;

import android.view.KeyEvent;

import h9.a0_2;
import java.util.List;
import java.util.concurrent.CancellationException;
import w9.c_2;

public final class DispatchingCallback implements c_2 {
    public final int kind;
    public final Object target;

    public DispatchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object g(Object arg) {
        switch (this.kind) {
            case 0: {
                int intValue = ((Number) arg).intValue();
                List list = (List) this.target;
                // The element is discarded and null is returned, so the only visible effect is
                // IndexOutOfBoundsException for an out-of-range index.
                list.get(intValue);
                return null;
            }
            case 1: {
                h2.v_2 layoutNode = (h2.v_2) arg;
                i0.f2_2 state = ((i0.b1_2) this.target).d();
                // When d returns null, the node is dropped without error.
                if (state != null) {
                    state.c = layoutNode;
                }
                return a0_2.a;
            }
            case 2: {
                float[] matrix = ((r1.a0_2) arg).a;
                h2.v_2 layoutNode = (h2.v_2) this.target;
                // The matrix is forwarded only when M returns true; otherwise it is ignored.
                if (layoutNode.M()) {
                    h2.g1_2.h(layoutNode).Q(layoutNode, matrix);
                }
                return a0_2.a;
            }
            case 3: {
                // The cause is ignored, and a() runs for a null and a non-null cause alike.
                Throwable cause = (Throwable) arg;
                ((kotlinx.coroutines.DisposableHandle) this.target).dispose();
                return a0_2.a;
            }
            case 4: {
                Throwable cause = (Throwable) arg;
                // Only a non-null cause reaches H, wrapped in a new CancellationException carrying
                // just its message.
                if (cause != null) {
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.target;
                    job.cancel(new CancellationException(cause.getMessage()));
                }
                return a0_2.a;
            }
            case 5: {
                // The cause is ignored, and i is always called with a0_2.a.
                Throwable cause = (Throwable) arg;
                ((kotlinx.coroutines.CancellableContinuation) this.target).resumeWith(a0_2.a);
                return a0_2.a;
            }
            default: {
                KeyEvent keyEvent = ((b2.b_2) arg).a;
                boolean handled = false;
                // Returns true only when the event maps to COPY, after calling c on the target.
                if (i0.y0_2.a.a(keyEvent) == i0.u0_2.COPY) {
                    ((t0.u0_2) this.target).c();
                    handled = true;
                }
                return Boolean.valueOf(handled);
            }
        }
    }
}
