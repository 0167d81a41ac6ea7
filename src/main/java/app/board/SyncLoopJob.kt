/*
 * Runs one of five background loops for a BoardEditorViewModel, chosen by kind. Each pass reads the
 * owner's stateFlow value afresh, so changes made elsewhere take effect on the next tick. The
 * recovery and lock loops both depend on the owner's dirty flag. The recovery loop keeps its
 * back-off in the owner's lastCheckTime, which persists between invocations.
 */
package app.board

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class SyncLoopJob(
    private val kind: Int,
    private val owner: BoardEditorViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Flush pending edits every 5 s until the state no longer asks for it.
            0 -> {
                while (scope.isActive && owner.stateFlow.value.editorOpen) {
                    delay(5_000)
                    owner.flushPending()
                    // Stops after a flush that leaves the status anything but UNSAVED while the
                    // controller is still visible; otherwise it loops and rechecks visibility.
                    if (owner.stateFlow.value.editorOpen && owner.stateFlow.value.status != "UNSAVED") break
                }
            }
            // One-shot recovery; failures are ignored.
            1 -> {
                runCatching { owner.runRecovery() }
            }
            // Expire received items once per second.
            2 -> {
                while (scope.isActive) {
                    delay(1_000)
                    val st = owner.stateFlow.value
                    // Both checks use the snapshot taken before either mark call, so a change made
                    // by markSynced is only seen on the next tick.
                    if (st.received != null && st.received.expiresAt <= System.currentTimeMillis()) owner.markSynced()
                    if (st.receivedBoard != null && st.receivedBoardExpiry <= System.currentTimeMillis()) owner.markRead()
                }
            }
            // Periodic recovery with exponential back-off on errors.
            3 -> {
                while (scope.isActive) {
                    val interval = when {
                        owner.stateFlow.value.selected == null -> 30_000L
                        else -> 5_000L
                    }
                    // A stored back-off longer than the normal interval wins. After two failures
                    // lastCheckTime is 20 000, so the wait is 20 s even with a note selected.
                    val delayMs = maxOf(interval, owner.lastCheckTime)
                    delay(delayMs)
                    if (!owner.dirty || !owner.stateFlow.value.signedIn || owner.stateFlow.value.busy) continue
                    try {
                        owner.runRecovery()
                        owner.lastCheckTime = 0L
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        val exceptionToTriage = e
                        owner.lastCheckTime = when {
                            // These codes go straight to the 60 s cap. Other errors double from 10
                            // s: 10 000, 20 000, 40 000, then 80 000 clipped to 60 000.
                            exceptionToTriage is ApiException && exceptionToTriage.status in listOf(401, 403, 404) -> 60_000L
                            else -> {
                                val newDelay = when (owner.lastCheckTime) {
                                    0L -> 10_000L
                                    else -> owner.lastCheckTime * 2
                                }
                                when {
                                    newDelay <= 60_000L -> newDelay
                                    else -> 60_000L
                                }
                            }
                        }
                    }
                }
            }
            // Refresh the lock on the selected note every 20 s.
            else -> {
                while (scope.isActive) {
                    delay(20_000)
                    val note = owner.stateFlow.value.selected ?: continue
                    if (!owner.dirty || !owner.stateFlow.value.signedIn || !owner.canEditNotes(note)) continue
                    val noteId = note.id
                    val notes = owner.stateFlow.value.board?.notes
                    // Skips the lock request when the selected note is no longer on the current
                    // board.
                    if (notes.isNullOrEmpty() || notes.none { it.id == noteId }) continue
                    try {
                        owner.api.requestWithDefaults("note/$noteId/lock", s8.r_2.c, JsonCodec.emptyObject())
                    } catch (e: CancellationException) {
                        throw e
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }
}
