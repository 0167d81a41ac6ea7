/*
 * Increments the owner's shared atomic counter, copies the new value into the caller's IntRef,
 * runs the stored continuation with the key, and, when notifyChange is set, emits an AvatarImage
 * event. invoke builds a copy holding the continuation before running it.
 */
package app.notes.backup

import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref.IntRef

class IncrementCounterCoroutine(
    private val counter: IntRef,
    private val owner: UploadCoroutine,
    private val key: Any?,
    private val notifyChange: Boolean,
) {
    private var storeState: UploadRecordingContinuation? = null

    suspend operator fun invoke(storeState: UploadRecordingContinuation): Any? =
        create(storeState).doResume()

    fun create(storeState: UploadRecordingContinuation): IncrementCounterCoroutine =
        IncrementCounterCoroutine(counter, owner, key, notifyChange).also { it.storeState = storeState }

    private suspend fun doResume(): Any? {
        val scope = storeState as UploadRecordingContinuation
        val data = key

        val handle = owner.handleState()
        // For example, a counter at 4 becomes 5, and the IntRef receives 5.
        counter.element = (handle.counterRef.value as AtomicInteger).incrementAndGet()

        scope.run(data)
        if (notifyChange) {
            // A null key contributes hash 0 to the event.
            owner.events.emit(AvatarImage(data?.hashCode() ?: 0, counter.element, data))
        }
        return Unit
    }
}
