/*
 * Resumes a suspended caller when the task it waits on reports back (kind 7, SuspendBlock case 5):
 * the caller goes on with Unit, unless it was cancelled meanwhile.
 */
package app.boardsync

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ResumeListener(private val kind: Int, private val continuation: CancellableContinuation<Any?>) : Runnable {
    override fun run() {
        if (continuation.isActive) continuation.resume(Unit)
    }
}
