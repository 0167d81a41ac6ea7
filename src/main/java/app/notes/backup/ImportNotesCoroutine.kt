/*
 * Runs one of several suspendable jobs chosen by the integer mode, with its inputs held in three
 * untyped arguments that each branch casts back to the types it needs. invoke builds a copy
 * through create, carrying savedState along, and runs doResume on that copy. Mode 0 reads stored
 * data into shared Ref holders, and mode 1 applies a transform to the current value, writing it
 * back only when it changed. Modes 2 and 3 stage a backup file or a shared note as pendingFiles on
 * a NoteExporter before calling restoreAttachment, and any other mode forwards to loadAlarms. Both
 * staging modes refuse to start while the exporter already holds pendingFiles.
 */
package app.notes.backup

import android.net.Uri
import app.board.Account
import app.board.AppException
import app.board.Board
import app.board.BoardEditorViewModel
import app.board.Note
import app.board.NoteExporter
import app.board.ReceivedNote
import app.board.appJson
import app.board.copy
import app.board.jsonObjectOf
import app.board.loadAlarms
import app.boardsync.ShareService
import app.http.RequestMethod
import app.scroll.ResumableAction
import app.text.joinKey
import java.util.UUID
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * mode selects the branch in doResume, and the meaning of firstArg, secondArg and thirdArg depends
 * on it; for example, mode 1 holds context, store and transform in that order.
 */
class ImportNotesCoroutine(
    private val mode: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
) {
    /**
     * Set only by the mode 4 constructor to the view model, because all three argument slots are
     * already used; create copies it across.
     */
    private var savedState: Any? = null

    /**
     * The store goes into secondArg and the context into firstArg, the reverse of this
     * constructor's parameter order, matching the casts in branch 1.
     */
    constructor(store: UploadCoroutine, context: CoroutineContext, transform: suspend (Any?) -> Any?) :
        this(1, context, store, transform)

    constructor(viewModel: BoardEditorViewModel, account: Account, key: String, action: ResumableAction) :
        this(4, account, key, action) {
        savedState = viewModel
    }

    suspend operator fun invoke(): Any? = create().invokeSuspend()

    /**
     * savedState must be copied as well, or the else branch would fail its cast of the view model
     * on the copy.
     */
    fun create(): ImportNotesCoroutine =
        ImportNotesCoroutine(mode, firstArg, secondArg, thirdArg).also { it.savedState = savedState }

    suspend fun invokeSuspend(): Any? = doResume()

    private suspend fun doResume(): Any? {
        when (mode) {
            // Results go out through the Ref holders, and the return value is always Unit; a
            // StoreReadException from either read lands in the catch.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val data = firstArg as Ref.ObjectRef<Any?>
                val store = secondArg as UploadCoroutine
                val version = thirdArg as Ref.IntRef
                try {
                    data.element = store.readData()
                    version.element = store.handleState().currentVersion()
                } catch (ex: StoreReadException) {
                    // On a read failure the last value held is written back.
                    version.element = store.writeData(data.element, true)
                }
                return Unit
            }
            1 -> {
                val store = secondArg as UploadCoroutine
                // The current value is read together with the hash taken at read time, which is
                // later compared against a fresh hashCode.
                val current = store.readCurrent(true)
                val context = firstArg as CoroutineContext
                @Suppress("UNCHECKED_CAST")
                val transform = thirdArg as suspend (Any?) -> Any?
                val updated = withContext(context) { transform(current.value) }
                // The value read before the transform must not have been changed in place.
                if ((current.value?.hashCode() ?: 0) != current.hash) {
                    throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
                }
                // If the transform returns an equal value, nothing is written, but updated is
                // returned in both cases.
                if (current.value != updated) {
                    store.writeData(updated, true)
                }
                return updated
            }
            2 -> {
                val host = firstArg as NoteExporter
                // Non-empty pendingFiles means another import is already staged on this exporter,
                // so it is rejected rather than overwritten.
                if (!host.pendingFiles.isEmpty()) {
                    throw AppException("IMPORT_TARGET_CHANGED")
                }
                val uri = Uri.parse(secondArg as String)
                // Only content-scheme URIs pass; for example, a file-scheme URI throws
                // INVALID_BACKUP before anything is read.
                if (uri.scheme != "content") {
                    throw IllegalArgumentException("INVALID_BACKUP")
                }
                // The backup is read on the IO dispatcher, and its result replaces pendingFiles
                // only after the read returns.
                val files = withContext(Dispatchers.IO) { host.readBackup(uri) }
                if (!host.pendingFiles.isEmpty()) {
                    throw AppException("IMPORT_TARGET_CHANGED")
                }
                host.pendingFiles = files
                val board = thirdArg as Board
                // boardName must be set before restoreAttachment, which is handed the host and the
                // board.
                host.boardName = board.title
                NoteExporter.restoreAttachment(host, board, null)
                return Unit
            }
            3 -> {
                val received = secondArg as ReceivedNote
                val board = thirdArg as Board
                val host = firstArg as NoteExporter
                if (!host.pendingFiles.isEmpty()) {
                    throw AppException("IMPORT_TARGET_CHANGED")
                }
                val fetched = ShareService(host.apiClient).fetch(received.shareId)
                val shareToken = fetched.shareToken
                val note = fetched.note
                // With no share token, or an account that is not paid, control falls through to
                // the local staging path below.
                if (shareToken != null) {
                    val access = board.access
                    val boardTitle = board.title
                    if (access.paid) {
                        // Paid accounts import the shared note on the server, without attachments.
                        val stripped = note.copy(attachments = JsonArray(emptyList()))
                        val notes = listOf(appJson.encodeToJsonElement(Note.serializer(), stripped))
                        val notesJson = JsonArray(notes)
                        // For example, board title "work" and share id "abc" give the key
                        // "work:abc".
                        val importKey = boardTitle + ":" + received.shareId
                        val previous = host.pendingImports[importKey]
                        // A retried import of the same notes reuses its request id.
                        val requestId = if (previous != null && previous.second == notesJson) {
                            previous.first
                        } else {
                            UUID.randomUUID().toString()
                        }
                        // The request id is stored and persisted before the network call, so a
                        // failed call leaves it in place for a retry of the same notes.
                        host.pendingImports[importKey] = Pair(requestId, notesJson)
                        host.savePendingImports()
                        val client = host.apiClient
                        // These checks throw IllegalArgumentException before any request. They
                        // require the title to contain only letters, digits, underscore or hyphen
                        // and the token to be exactly 43 such characters. The request id must be
                        // 36 hex digits or hyphens, which a random UUID string satisfies. There
                        // must be exactly one note, and it must have no attachments.
                        require(Pattern.compile("[A-Za-z0-9_-]+").matcher(boardTitle).matches())
                        require(Pattern.compile("[A-Za-z0-9_-]{43}").matcher(shareToken).matches())
                        require(Pattern.compile("[a-fA-F0-9-]{36}").matcher(requestId).matches())
                        require(notes.size == 1)
                        val attachments = notesJson.single().jsonObject["attachments"]?.jsonArray
                        require((attachments ?: emptyList()).isEmpty())
                        client.request(
                            "board/" + boardTitle + "/import",
                            RequestMethod.POST,
                            jsonObjectOf(
                                Pair("requestId", JsonPrimitive(requestId)),
                                Pair("source", JsonPrimitive("shared-note")),
                                Pair("shareToken", JsonPrimitive(shareToken)),
                                Pair("notes", notesJson),
                            ),
                        )
                        // The pending entry is dropped only after the request returns without
                        // throwing.
                        host.pendingImports.remove(importKey)
                        host.savePendingImports()
                        return Unit
                    }
                }
                val access = board.access
                val boardTitle = board.title
                // An unpaid account is refused with 401 when the fetched share has any cloud
                // items.
                if (!access.paid && fetched.cloud.items.isNotEmpty()) {
                    throw AppException("ACCOUNT_REQUIRED", 401)
                }
                // Every attachment passes through checkAttachment before it is kept.
                val attachments = note.attachments.map { element ->
                    val attachment = element.jsonObject
                    host.checkAttachment(attachment)
                    attachment
                }
                // Without a paid account only voice recordings may be imported as attachments.
                if (!board.access.paid && attachments.isNotEmpty()) {
                    // An attachment passes only when its compression is "voice-recording" and its
                    // type is "audio/mp4"; the first one that fails either test throws.
                    for (attachment in attachments) {
                        val compression = attachment["compression"]
                        if (compression?.jsonPrimitive?.content == "voice-recording") {
                            val type = attachment["type"]
                            if (type?.jsonPrimitive?.content == "audio/mp4") {
                                continue
                            }
                        }
                        throw AppException("ACCOUNT_REQUIRED", 401)
                    }
                }
                // nameUUIDFromBytes gives a name-based UUID, so the same share imported into the
                // same board always yields the same importedId.
                val seed = joinKey(received.shareId, boardTitle).toByteArray(Charsets.UTF_8)
                val importedId = UUID.nameUUIDFromBytes(seed).toString()
                val notes = listOf(note.copy(attachments = JsonArray(attachments)))
                // The note is staged as a one-note board titled with that derived id.
                if (!host.pendingFiles.isEmpty()) {
                    throw AppException("IMPORT_TARGET_CHANGED")
                }
                host.pendingFiles = listOf(Board(title = importedId, notes = notes))
                host.boardName = boardTitle
                NoteExporter.restoreAttachment(host, board, null)
                return Unit
            }
            else -> {
                // Reached for mode 4 and also for any other unmatched mode value.
                loadAlarms(
                    savedState as BoardEditorViewModel,
                    firstArg as Account,
                    secondArg as String,
                    thirdArg as ResumableAction,
                )
                return Unit
            }
        }
    }
}
