/*
 * The app's one UI state, held by BoardEditorViewModel.stateFlow. It also stood as BoardState, BillingState,
 * BoardUiState (now a typealias to it) and, in Kotlin callers, BoardEditorState(...); the Java
 * BoardEditorState is the public-board draft state and stays apart. Its 55 fields stand in the order
 * of the slots that Java's copy masks name (profileBusy 3, boardHelpOff 10, busy 32, status 33,
 * language 34, favorites 42, archived 43), but for lockedNote (slot 18), which is the selected note
 * and so stands in the body; Java reads them as fields.
 */
package app.board

import com.android.billingclient.api.ProductDetails
import app.editor.EditorLines
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

data class AppState(
    @JvmField val accountProfile: AccountProfile? = null,
    @JvmField val profileSaved: Boolean = false,
    @JvmField val profilePhoto: AccountPhoto? = null,
    @JvmField val profileBusy: Boolean = false,
    @JvmField val profileError: Boolean = false,
    @JvmField val profileConflict: Boolean = false,
    @JvmField val night: Boolean = false,
    @JvmField val deviceChosen: Boolean = false,
    @JvmField val deviceMode: String = "auto",
    @JvmField val pinned: Set<String> = emptySet(),
    @JvmField val boardHelpOff: Set<String> = emptySet(),
    @JvmField val signedIn: Boolean = false,
    @JvmField val board: Board? = null,
    @JvmField val boards: List<BoardOption> = emptyList(),
    @JvmField val selected: Note? = null,
    @JvmField val conflict: Note? = null,
    @JvmField val openedNote: Note? = null,
    @JvmField val editingNote: Note? = null,
    @JvmField val sharingBoard: Board? = null,
    @JvmField val colorPicker: Any? = null,
    @JvmField val pendingDelete: Note? = null,
    @JvmField val pendingRename: Note? = null,
    @JvmField val pendingMove: Note? = null,
    @JvmField val dirty: Boolean = false,
    @JvmField val securing: Boolean = false,
    @JvmField val saving: Boolean = false,
    @JvmField val importing: Boolean = false,
    @JvmField val reminderEditor: Any? = null,
    @JvmField val templatePicker: Any? = null,
    @JvmField val draft: String = "",
    @JvmField val drawerOpen: Boolean = false,
    @JvmField val busy: Boolean = false,
    @JvmField val status: String = "",
    @JvmField val language: String = "es",
    @JvmField val menuOpen: Boolean = false,
    @JvmField val errorCode: String = "",
    @JvmField val inputText: String = "",
    /** The notes offered for replacement on BOARD_FULL_REPLACE. */
    @JvmField val replaceCandidates: BoardList? = null,
    @JvmField val sealedProtectedRecoveryCount: Int = 0,
    @JvmField val searchOpen: Boolean = false,
    @JvmField val recoveryAlternativeCount: Int = 0,
    @JvmField val favorites: Set<String> = emptySet(),
    @JvmField val archived: Set<String> = emptySet(),
    @JvmField val members: JsonArray? = null,
    /** The open protected note unlocked. */
    @JvmField val protectedSession: ProtectedSession? = null,
    @JvmField val unlockedPayload: JsonObject? = null,
    /** The selected note's share link. */
    @JvmField val shareLink: LinkInfo? = null,
    @JvmField val extraActionEnabled: Boolean = false,
    @JvmField val received: ReceivedNote? = null,
    @JvmField val receivedBoardToken: String? = null,
    @JvmField val receivedBoardExpiry: Long = 0L,
    @JvmField val receivedBoardCanContribute: Boolean = false,
    @JvmField val receivedBoard: Board? = null,
    // The view model's own fields, after the 55 slots of Java's copy.
    @JvmField val draftMarks: JsonArray = JsonArray(emptyList()),
    @JvmField val online: Boolean = true,
    @JvmField val boardLoaded: Boolean = false,
    @JvmField val editorOpen: Boolean = false,
    @JvmField val readOnly: Boolean = false,
    @JvmField val localOnly: Boolean = false,
    @JvmField val isProtected: Boolean = false,
    @JvmField val dialog: String? = null,
    @JvmField val message: String? = null,
    @JvmField val items: List<JsonElement> = emptyList(),
    @JvmField val contentItems: List<JsonElement> = emptyList(),
    @JvmField val pendingEdits: List<JsonElement> = emptyList(),
    @JvmField val imageIds: List<String> = emptyList(),
    @JvmField val pendingImage: JsonObject? = null,
    @JvmField val editorLines: EditorLines = EditorLines(emptyList()),
    @JvmField val conflictDetail: JsonObject? = null,
    @JvmField val conflictLines: List<String> = emptyList(),
    @JvmField val conflictLocal: Note? = null,
    @JvmField val conflictRemote: Note? = null,
    @JvmField val devicePrompt: String? = null,
    @JvmField val notePassword: String? = null,
    @JvmField val noteVersion: Int = 0,
    @JvmField val suggestions: List<String> = emptyList(),
    @JvmField val lockError: String? = null,
    @JvmField val accessError: String? = null,
    @JvmField val invitations: JsonArray = JsonArray(emptyList()),
    @JvmField val boardsChanged: Boolean = false,
    @JvmField val boardOptions: List<Pair<String, String>> = emptyList(),
    @JvmField val exporting: Boolean = false,
    @JvmField val exportResult: JsonObject? = null,
    @JvmField val shareResult: JsonObject? = null,
    @JvmField val refreshError: String? = null,
    @JvmField val settingsNotice: String? = null,
    @JvmField val products: List<ProductDetails> = emptyList(),
    @JvmField val syncError: String? = null,
    @JvmField val syncStatus: String? = null,
    @JvmField val generating: Boolean = false,
    @JvmField val generatedImage: JsonObject? = null,
    @JvmField val writingPreview: String? = null,
    @JvmField val generationStartedAt: Long = 0L,
    @JvmField val gridLayout: Boolean = false,
    @JvmField val closeSavePending: Boolean = false,
    @JvmField val notes: List<Note> = emptyList(),
    @JvmField val beadToClientIds: Map<String, String> = emptyMap(),
    @JvmField val pushStatus: String? = null,
    @JvmField val featureEnabled: Boolean = false,
    @JvmField val progressAction: String? = null,
    @JvmField val limitedAccess: Boolean = false,
    @JvmField val saveBlockedReason: String? = null,
    @JvmField val noteFiles: List<JsonElement> = emptyList(),
    /** The opened payload of a received protected note. */
    @JvmField val receivedPayload: JsonObject? = null,
    /** A protected note left locked because its draft could not be closed (NoteUnlockCoroutine). */
    @JvmField val protectedLocked: Boolean = false,
    /** An unprotected note's unsaved draft kept the editor from closing. */
    @JvmField val securityError: Boolean = false,
    @JvmField val activeSharedUsers: List<String> = emptyList(),
    /** A voice recording runs (BoardShareJob kind 1 ends it). */
    @JvmField val recording: Boolean = false,
    // The account, invitation, member and report jobs' fields.
    /** The account's nickname as account/nickname answers it. */
    @JvmField val account: JsonObject? = null,
    @JvmField val inviteDetails: JsonObject? = null,
    @JvmField val inviteCode: String? = null,
    /** INVITATION_PENDING while a joined board still waits for its owner's approval. */
    @JvmField val inviteStatus: String = "",
    @JvmField val reportCategory: String? = null,
    @JvmField val notices: JsonArray = JsonArray(emptyList()),
    @JvmField val pendingHostApproval: String = "",
    @JvmField val blockedUsers: JsonArray = JsonArray(emptyList()),
    @JvmField val boardBusy: Boolean = false,
    @JvmField val boardDetail: JsonObject? = null,
    @JvmField val boardContent: JsonObject = JsonObject(emptyMap()),
    @JvmField val editorContent: JsonObject = JsonObject(emptyMap()),
    @JvmField val boardItems: Map<String, JsonElement> = emptyMap(),
    @JvmField val pendingBoardAction: String? = null,
    @JvmField val boardError: String? = null,
    @JvmField val protectedRecoveryPending: Boolean = false,
    // The device-level settings that deleting an account or switching accounts keeps.
    @JvmField val deviceName: String? = null,
    @JvmField val notificationsEnabled: Boolean = true,
    @JvmField val mutedBoards: Set<String> = emptySet(),
    @JvmField val pinnedBoards: Set<String> = emptySet(),
    @JvmField val themeName: String? = null,
    @JvmField val useSystemTheme: Boolean = true,
    @JvmField val seenHints: Set<String> = emptySet(),
    @JvmField val compactView: Boolean = false,
    @JvmField val expandedSections: Set<String> = emptySet(),
    @JvmField val loading: Boolean = false,
    @JvmField val sortKey: String? = null,
    @JvmField val sortDescending: Boolean = false,
    @JvmField val activeFilters: Set<String> = emptySet(),
    @JvmField val hiddenBoards: Set<String> = emptySet(),
    /** True while the signed-in account is being switched. */
    @JvmField val switchingAccount: Boolean = false,
    @JvmField val pendingProtectedRecoveries: Int = 0,
    /** A voice upload is pending (finishAudioRecording keeps it; the account switch recomputes it). */
    @JvmField val audioUploading: Boolean = false,
    /** SHARE_REVOKED once the selected note's share was revoked. */
    @JvmField val lastImportSourceUrl: String? = null,
    /** The text typed for the open board and not yet sent. */
    @JvmField val pendingText: String = "",
    @JvmField val editorMode: app.editor.EditorMode = app.editor.EditorMode.Idle,
    /** Texts that could not be saved to the open board (BoardSyncCoroutine), oldest first, kept so they are not lost. */
    @JvmField val uncapturedText: List<String> = emptyList(),
    @JvmField val sharedBoardError: String? = null,
    /** A restore from the trash waiting to run (ReminderSaver): boardId, noteId and accountId. */
    @JvmField val pendingRestore: JsonObject? = null,
    /** The open board's trash as board/{id}/trash lists it (BoardActionsLambda2 kind 16). */
    @JvmField val trash: JsonArray = JsonArray(emptyList()),
    /** The note composer's panel and its send in flight (BoardActionsLambda2 kind 3 closes both). */
    @JvmField val composerOpen: Boolean = false,
    @JvmField val composerSending: Boolean = false,
    /** The draft recovery offered (NoteTask kind 2 lets it go once the draft is written). */
    @JvmField val draftRecovery: RecoveryDraft? = null,
    /** The nickname whose public board a profile link opened (BoardScreens.showBoard shows it), null when none. */
    @JvmField val publicProfile: String? = null,
    /** The plans' offers as the account's Reload plans last listed them (BoardActionsLambda2 kind 10). */
    @JvmField val offers: List<StoreOffer> = emptyList(),
) {
    /** The open board as the account's membership of it. */
    val membership: BoardMembership? get() = board?.let { BoardMembership(it.id, it.role) }

    /** Whether the open board's access still holds (no access error since it was read). */
    val boardAccessValid: Boolean get() = accessError == null

    val membersEditable: Boolean get() = boardAccessValid

    /** The note the editor holds open (locked on the server when editable): the selected one, which back closes through NoteUnlockCoroutine (MainActivityLambda kind 0). */
    @JvmField val lockedNote: Note? = selected

    /** The shared board open from a received link. */
    val sharedBoard: ReceivedNote? get() = received

    /** The note in a revision conflict (AuthExchangeFlow's name for conflict). */
    val revisionConflict: Note? get() = conflict

    /** A protected note's draft waits for its recovery (AuthExchangeFlow's name for protectedRecoveryPending). */
    val protectedRecoveryRunning: Boolean get() = protectedRecoveryPending

    companion object {
        /**
         * Java's copy: the values of slots 0-8 and 10-54 in field order (slot 9 takes none), then
         * the two masks. A clear bit i of the first mask (bit i-32 of the second) takes slot i's
         * value; a set bit keeps the field. The slots Java callers set are handled.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(state: AppState, vararg args: Any?): AppState {
            val masks = args.size - 2
            var next = state
            for (slot in 0..54) {
                val mask = args[if (slot < 32) masks else masks + 1] as Int
                if (mask and (1 shl (slot % 32)) != 0) continue
                val value = args[if (slot < 9) slot else slot - 1]
                next = when (slot) {
                    10 -> next.copy(boardHelpOff = value as Set<String>)
                    24 -> next.copy(dirty = value as Boolean)
                    33 -> next.copy(status = value as String)
                    34 -> next.copy(language = value as String)
                    42 -> next.copy(favorites = value as Set<String>)
                    43 -> next.copy(archived = value as Set<String>)
                    else -> throw IllegalArgumentException("AppState slot $slot")
                }
            }
            return next
        }
    }
}
