/*
 * Protected notes: the keys of the notes unlocked in the session (the view model's keyStore), the unlock and the
 * password's setting or change that ClickAction kind 5 sends (SessionSync, PasswordUpdate), the sealed and plain saves
 * that SaveAndExitNote runs on the open note (saveWithRecovery), the journal that keeps an unlocked note's unsaved draft
 * sealed on the device (loadPage), and the names the protected-note screens and NoteRecoveryJob give their values.
 */
package app.board

import app.sync.keepingCountsOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/** The keys of the protected notes unlocked in this run, by board and note. */
class NoteKeyStore {
    private val keys = HashMap<Pair<String, String>, NoteKey>()

    /** The key kept for the note while it opens the envelope (a password changed on another device makes another protection: none). */
    @Synchronized
    fun load(boardId: String, noteId: String, envelope: Envelope): NoteKey? = keys[boardId to noteId]?.takeIf { it.fits(envelope) }

    @Synchronized
    fun save(boardId: String, noteId: String, key: NoteKey) {
        keys[boardId to noteId] = key
    }
}

/**
 * The open protected note unlocked (AppState.protectedSession, which lets updateText edit it): its board and note, and
 * the key an unlock derived (privateKey), none when a recovery opened it.
 */
class ProtectedSession(val boardId: String, val noteId: String, @JvmField val privateKey: NoteKey?)

/** NoteActionCallback kind 0's request on an unlocked protected note, with the view model's generation and open revision at the click. */
class ProtectedNoteRequest(
    val viewModel: BoardEditorViewModel,
    val pageIndex: Int,
    val baseRevision: Long,
    val session: BoardSession?,
    val board: Board,
    val protectedSession: ProtectedSession,
    val noteId: String,
)

/** A board's permissions as NoteActionCallback reads them: the notes' editing (no viewer, canEditNotes not false) and ownership. */
class BoardPermissions(board: Board) {
    @JvmField val canEdit = board.role != "viewer" && board.permissions["canEditNotes"]?.jsonPrimitive?.booleanOrNull != false
    @JvmField val isOwner = board.role == "owner"
}

/** The key material of a recovered journal draft (KeyedRecoveryDraft), which NoteRecoveryJob keeps as the view model's recoveryKey. */
data class RecoveryKey(
    val keyId: String,
    val algorithm: String,
    val salt: String,
    val nonce: String,
    val wrappedKey: String,
    val iterations: Int,
    val createdAt: Long,
)

/** The drafts NoteRecoveryJob picks from (queryFilteredItems): a record sealed under a password (its snapshot) or one of a journal session (its key material). */
typealias EnvelopeRecoveryDraft = RecordItemV1
typealias KeyedRecoveryDraft = V2Record

val RecordItemV1.snapshot: SealedProtectedRecovery get() = record
val V2Record.material: SealedProtectedRecoveryV2 get() = record
val Keyed.noteId: String get() = label
val Keyed.revision: Long get() = key
val SealedProtectedRecovery.revision: Long get() = baseRevision

/** What a protected note's save seals: the payload the note was unlocked with (none before it is protected), the editor's text and marks over it. */
val AppState.draftPayload: JsonObject
    get() = JsonObject(unlockedPayload.orEmpty() + mapOf("text" to JsonPrimitive(draft), "marks" to draftMarks))

/**
 * The open note as a save sends it (saveWithRecovery's value), as the editor held it when the save began: its board's
 * id, the note, and the payload of the editor's text; NOTE_NOT_FOUND when no note was open (a job that saves no note,
 * NoteTask's delete, reads none of it).
 */
class NoteEdit(private val state: AppState) {
    val note: Note get() = state.selected ?: throw AppException("NOTE_NOT_FOUND", 404)
    val board: String get() = state.board?.id ?: throw AppException("BOARD_REQUIRED")
    val payload: JsonObject = state.draftPayload
    val id: String get() = note.id
    val protectedEnvelope: Envelope? get() = note.protectedEnvelope
}

/**
 * Runs a save (SaveAndExitNote's, PasswordUpdate's, NoteTask's delete) on the open note as the editor holds it: the
 * text typed, or the draft a recovery laid in it (NoteRecoveryJob), which no other save sends.
 */
suspend fun <T> BoardEditorViewModel.saveWithRecovery(block: suspend (NoteEdit) -> T): T = block(NoteEdit(stateFlow.value))

/**
 * Sends the note sealed under the key, and no plain text (note/{id}/protected-save): its payload in a fresh envelope of
 * the key's protection. The saved note is the open one, unlocked under the key, which the key store keeps; the editor
 * stays unsaved if it changed meanwhile.
 */
suspend fun BoardEditorViewModel.handleEncryptedSave(note: NoteEdit, key: NoteKey): Note {
    val envelope = keyMaterial.seal(key, note.payload)
    val saved = boardRepository.saveNote(note.note.copy(protectedEnvelope = envelope), "", api.currentSession())
    keyStore.save(note.board, saved.id, key)
    stateFlow.update {
        val board = it.board
        if (board?.id != note.board || it.selected?.id != saved.id) return@update it
        val unchanged = it.draftPayload == note.payload
        it.copy(
            board = board.copy(notes = board.notes.map { old -> if (old.id == saved.id) saved else old }).keepingCountsOf(board),
            selected = saved, dirty = !unchanged, status = if (unchanged) "SAVED" else "UNSAVED",
            unlockedPayload = note.payload, protectedSession = ProtectedSession(note.board, saved.id, key),
        )
    }
    return saved
}

/** A plain note's save: what the editor holds unsaved is sent (saveNote). */
@Suppress("UNUSED_PARAMETER")
suspend fun BoardEditorViewModel.handlePlainSave(note: NoteEdit) = saveNote()

/** The unlock: the key the password gives opens the open note's envelope (a wrong one: UNLOCK_FAILED) and is kept; the editor shows its text. */
suspend fun BoardEditorViewModel.unlockNote(password: String): Unit = effectQueue.withLock {
    val state = stateFlow.value
    val note = state.selected ?: return@withLock
    val boardId = state.board?.id ?: return@withLock
    val envelope = note.protectedEnvelope ?: return@withLock
    val key = withContext(Dispatchers.Default) { keyMaterial.deriveKey(password, envelope) }
    val payload = keyMaterial.open(key, envelope)
    keyStore.save(boardId, note.id, key)
    startJournal(boardId, note, password, payload)
    stateFlow.update {
        if (it.selected != note) it else it.copy(
            draft = payload["text"]?.jsonPrimitive?.contentOrNull.orEmpty(), draftMarks = payload["marks"] as? JsonArray ?: note.marks,
            dirty = false, status = "", unlockedPayload = payload, protectedSession = ProtectedSession(boardId, note.id, key), protectedLocked = false,
        )
    }
}

/**
 * The password typed becomes the open note's (set on a plain note, changed on an unlocked one; at least 8 characters):
 * its text is sealed under a new key of it and sent, which also saves its edits.
 */
suspend fun BoardEditorViewModel.updatePassword(password: String): Unit = effectQueue.withLock {
    try {
        NoteCipher.validatePassword(cipher, password, true)
    } catch (e: IllegalArgumentException) {
        throw AppException(e.message!!)
    }
    saveWithRecovery { note ->
        if (note.protectedEnvelope != null && stateFlow.value.unlockedPayload == null) throw AppException("PASSWORD_REQUIRED")
        val saved = handleEncryptedSave(note, withContext(Dispatchers.Default) { keyMaterial.newKey(password) })
        startJournal(note.board, saved, password, note.payload)
    }
}

/**
 * The journal of the unlocked note's edits from its revision (sessionMeta, which scheduleResolve hands a close that
 * can't save): a key pair of the session, its private key sealed under the password (SharedKeyUploadJob).
 */
private suspend fun BoardEditorViewModel.startJournal(boardId: String, note: Note, password: String, payload: JsonObject) {
    val account = accountId ?: return
    sessionMeta = SharedKeyUploadJob(keyRecovery, account, boardId, note.id, keyMaterial, password, note.revision.toLong(), randomId(), payload).run().second
}

/**
 * Writes the open protected note's draft through the journal session of publicKey (PageLoadLambda; recoverProtectedDraft,
 * the close that can't save): its payload, bound to the account, board, note and revision, sealed to the session's key
 * and kept on the device under writeId, where the next start offers it (NoteRecoveryJob opens it with the password).
 * False, with nothing written, once the generation, board, note, revision or envelope is no longer the editor's or the
 * session is not the one held.
 */
suspend fun BoardEditorViewModel.loadPage(
    generation: Int,
    accountId: String,
    boardId: String,
    noteId: String,
    revision: Int,
    envelope: Envelope?,
    writeId: String,
    publicKey: String,
): Boolean {
    val state = stateFlow.value
    val note = state.selected
    val meta = sessionMeta?.takeIf { it.publicKeyBase64 == publicKey && it.accountId == accountId && it.boardId == boardId && it.noteId == noteId }
    if (meta == null || generation != this.generation || state.board?.id != boardId || note?.id != noteId || note.revision != revision ||
        note.protectedEnvelope != envelope || state.unlockedPayload == null
    ) return false
    val draft = JsonObject(state.draftPayload + mapOf("recoveryAccount" to JsonPrimitive(accountId), "recoveryBoard" to JsonPrimitive(boardId),
        "recoveryNote" to JsonPrimitive(noteId), "recoveryRevision" to JsonPrimitive(revision)))
    val session = ProtectedJournalSession(accountId, boardId, noteId, revision.toLong(), writeId, publicKey, meta.privateKeyEnvelope)
    draftStore.writeRecord(withContext(Dispatchers.Default) { keyRecovery.sealRecovery(draft, session) })
    return true
}

/** ClickAction kind 5 on a protected note not unlocked: the unlock with the password typed, a job for onEvent. */
class SessionSync(
    private val model: BoardEditorViewModel,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = model.unlockNote(password)
}

/** ClickAction kind 5 on a plain or unlocked note: the password typed becomes the note's, a job for onEvent. */
class PasswordUpdate(
    private val model: BoardEditorViewModel,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = model.updatePassword(password)
}
