/*
 * Bridges a Task completion callback to a suspended coroutine by resuming the continuation it
 * holds.
 */
package app.board;

import app.async.OnCompleteListener;
import app.async.Task;
import kotlin.ResultKt;
import app.api.ApiException;
import kotlinx.coroutines.CancellableContinuation;
import x9.j_2;

public final class PushRegistrationListener implements OnCompleteListener {
    public final CancellableContinuation pendingResult;

    public PushRegistrationListener(CancellableContinuation cancellableContinuation) {
        this.pendingResult = cancellableContinuation;
    }

    @Override
    public void onComplete(Task task) {
        j_2.e(task, "task");
        CancellableContinuation pendingResult = this.pendingResult;
        // Resumes only while isActive(); a task that fails to satisfy h() resumes with a
        // value built from an ApiException carrying PUSH_REGISTRATION_FAILED instead of the task's
        // result.
        if (pendingResult.isActive()) {
            pendingResult.resumeWith(task.h() ? task.f() : ResultKt.createFailure(new ApiException("PUSH_REGISTRATION_FAILED")));
        }
    }
}
