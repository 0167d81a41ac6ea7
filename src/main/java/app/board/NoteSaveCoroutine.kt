/*
 * Runs board actions as suspend helpers that report results through MutableState2 holders: sending
 * a contribution, saving a note, and running a registered export under the registry lock. Each
 * helper resets its busy flag or lock in finally, whether the call succeeds, fails or is
 * cancelled.
 */
package app.board

import app.export.ExportHandle
import app.export.ExportRegistry
import app.export.ExportRequest
import app.scroll.AnimationHolder
import androidx.compose.runtime.MutableState as MutableState2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal suspend fun sendContribution(
    service: suspend (String, String, String) -> Unit,
    key: String,
    body: GuestContribution,
    labels: String,
    formatOutcome: suspend (String) -> List<GuestContribution>,
    feedback: MutableState2<List<GuestContribution>>,
    outcome: MutableState2<Boolean>,
    sending: MutableState2<Boolean>
) {
    try {
        service(key, body.guestId, labels)
        // Feedback is replaced only after the service call returns; if either call throws, the
        // previous feedback stays.
        feedback.value = formatOutcome(key)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of being reported as a failure.
        throw e
    } catch (e: Exception) {
        outcome.value = true
    } finally {
        sending.value = false
    }
}

internal suspend fun saveNote(
    service: suspend (String, String, String, String) -> Unit,
    key: String,
    labels: String,
    messages: List<String>,
    note: MutableState2<String>,
    content: MutableState2<String>,
    feedback: MutableState2<String?>,
    outcome: MutableState2<String?>,
    saving: MutableState2<Boolean>
) {
    try {
        val noteText = note.value.trim()
        val contentText = content.value.trim()
        service(key, noteText, contentText, labels)
        // Only content is cleared after a successful save; the note text is kept.
        content.value = ""
        feedback.value = null
        outcome.value = messages[6]
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val code = (e as? ApiException)?.text
        // messages must hold at least nine entries: index 6 on success, 8 when the ApiException
        // text is GUEST_BLOCKED, and 7 for any other failure.
        outcome.value = messages[if (code == "GUEST_BLOCKED") 8 else 7]
    } finally {
        saving.value = false
    }
}

internal suspend inline fun runExport(scope: CoroutineScope, key: ExportRequest, registry: ExportRegistry, service: suspend (AnimationHolder) -> Any?, context: AnimationHolder): Any? {
    // Throws IllegalStateException when the scope has no Job; the handle is registered before the
    // lock is taken.
    val job = checkNotNull(scope.coroutineContext[Job])
    val holder = ExportHandle(key, job)
    registry.add(holder)
    val lock = registry.lock
    lock.lock()
    try {
        try {
            return service(context)
        } finally {
            val current = registry.current
            // Clear the active handle only if it is still this one
            while (!current.compareAndSet(holder, null) && current.get() === holder) {
            }
        }
    } finally {
        lock.unlock()
    }
}
