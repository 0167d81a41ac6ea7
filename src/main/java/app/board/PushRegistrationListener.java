/*
 * Bridges a Task completion callback to a suspended coroutine by resuming the continuation it
 * holds.
 */
package app.board;

import app.async.OnCompleteListener;
import app.async.Task;
import h9.CoroutineUtils;
import kotlinx.coroutines.CancellableContinuation;
import x9.Intrinsics;

public final class PushRegistrationListener implements OnCompleteListener {
    public final CancellableContinuation pendingResult;

    public PushRegistrationListener(CancellableContinuation cancellableContinuation) {
        this.pendingResult = cancellableContinuation;
    }

    @Override
    public void onComplete(Task task) {
        Intrinsics.e(task, "task");
        CancellableContinuation pendingResult = this.pendingResult;
        // Resumes only when x() returns true; a task that fails to satisfy h() resumes with a
        // value built from an ApiException carrying PUSH_REGISTRATION_FAILED instead of the task's
        // result.
        if (pendingResult.x()) {
            pendingResult.i(task.h() ? task.f() : CoroutineUtils.b(new ApiException("PUSH_REGISTRATION_FAILED")));
        }
    }
}
