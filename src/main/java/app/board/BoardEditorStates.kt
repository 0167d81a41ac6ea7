/*
 * Kotlin's named-argument forms of the Java BoardEditorState (the public-board editor's state),
 * which Kotlin can't call with named arguments: a constructor with its defaults (no draft, idle,
 * generation 0; generation comes first only to set it apart from the Java constructor) and copy,
 * which keeps generation, recoveryUnavailable and sessionTransition.
 */
package app.board

fun BoardEditorState(
    generation: Int = 0,
    draft: PublicBoardDraft? = null,
    busy: Boolean = false,
    error: String? = null,
    recovery: Review? = null,
    recoveryUnavailable: Boolean = false,
    pendingRecovery: PublicBoardRecovery? = null,
    lastPersisted: PublicBoardRecovery? = null,
    sessionTransition: Int? = null,
): BoardEditorState = BoardEditorState(
    draft, error, recovery, recoveryUnavailable, generation, pendingRecovery, lastPersisted, sessionTransition,
    if (busy) 0 else 2,
)

fun BoardEditorState.copy(
    draft: PublicBoardDraft? = this.draft,
    busy: Boolean = this.busy,
    error: String? = this.error,
    recovery: Review? = this.recovery,
    pendingRecovery: PublicBoardRecovery? = this.pendingRecovery,
    lastPersisted: PublicBoardRecovery? = this.lastPersisted,
): BoardEditorState = BoardEditorState(
    draft, busy, error, recovery, recoveryUnavailable, generation, pendingRecovery, lastPersisted, sessionTransition,
)
