/*
 * The activity-side host of the view model (its callers also name it BackupHost): it holds the
 * activity, the API client, the open audio dialog and player, the voice recorder, and writes the
 * exported files to the cache folder exported_notes that ExportFileProvider serves. MainActivity
 * creates it once and hands it to the view model.
 */
package app.board

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import androidx.core.content.FileProvider
import app.api.ApiClient
import com.almedor.android.MainActivity
import app.http.RequestMethod
import io.ktor.client.request.url
import io.ktor.http.encodeURLPathPart
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class NoteExporter(
    @JvmField val activity: MainActivity,
    @JvmField val api: ApiClient,
    /** The language of the labels of the dialogs shown here (playAudio, closeAudio …). */
    @JvmField var boardNotes: w9.a_2,
) {
    val apiClient: ApiClient get() = api

    @JvmField val context: Context = activity

    /** The open audio playback dialog and its player; the dialog's dismiss listener clears both. */
    @JvmField var dialog: Dialog? = null
    @JvmField var player: MediaPlayer? = null

    /** The voice recorder; recording turns true once it reached its duration limit and stopped itself. */
    @JvmField var recorder: MediaRecorder? = null
    @JvmField var recording = false

    /** Told by RecordingLimitListener once the recorder stopped itself at its duration limit. */
    @JvmField var fileSink: FileSink = FileSink {}

    /** The voice recording being made or waiting for its upload, with its metadata beside it. */
    @JvmField var currentFile: File? = null

    /** The upload receipts of UploadTask, by its key, so that a later run resumes an upload. */
    @JvmField val fileIndex: MutableMap<String, UploadReceipt> = LinkedHashMap()

    private val recordingLock = Mutex()

    /**
     * The work ReminderDatePickerLambda runs for its kinds other than 3 (the date), read from the
     * reminders' own steps (ReminderFooterAction): action (2) asks the notification permission the
     * reminders' alerts need (ShellEffects step 5), boardStore (the rest) registers this device's push
     * token, through which the server's reminders arrive (registerPushToken).
     */
    @JvmField var boardStore: suspend () -> Any? = { registerPushToken() }
    @JvmField var action: suspend () -> Any? = { ShellEffects(this, null, 5).invokeSuspend(Unit) }

    /** The boards read from a backup or a shared note, waiting to be imported into the board boardName. */
    @JvmField var pendingFiles: List<Board> = emptyList()
    @JvmField var boardName: String? = null

    /** The attachment files unpacked from a backup, by the id its imported notes give them. */
    @JvmField val nativeFiles: MutableMap<String, File> = LinkedHashMap()

    private val importPreferences get() = activity.getSharedPreferences("almedor_imports", Context.MODE_PRIVATE)

    /**
     * The shared-note imports sent and not yet answered, by board title and share id: the request
     * id and the notes, so that a retry of the same notes sends the same request id. Kept in the
     * preferences almedor_imports by savePendingImports.
     */
    @JvmField val pendingImports: MutableMap<String, Pair<String, JsonArray>> =
        importPreferences.all.entries.associateTo(LinkedHashMap()) { (key, value) ->
            val entry = appJson.parseToJsonElement(value as String).jsonObject
            key to Pair(entry.getValue("requestId").jsonPrimitive.content, entry.getValue("notes").jsonArray)
        }

    fun savePendingImports() {
        val editor = importPreferences.edit().clear()
        for ((key, value) in pendingImports) {
            editor.putString(key, jsonObjectOf("requestId" to JsonPrimitive(value.first), "notes" to value.second).toString())
        }
        editor.commit()
    }

    /**
     * Checks an attachment of a note to import, as a backup's are checked: a file
     * (LINK_IMPORT_UNSUPPORTED otherwise) whose name has 1 to 512 characters, none of them a
     * control character, a slash or a backslash (INVALID_ATTACHMENT otherwise).
     */
    fun checkAttachment(attachment: JsonObject) {
        if (attachment["kind"]?.jsonPrimitive?.contentOrNull != "file") throw IllegalArgumentException("LINK_IMPORT_UNSUPPORTED")
        val name = attachment["name"]?.jsonPrimitive?.contentOrNull ?: throw IllegalArgumentException("INVALID_ATTACHMENT")
        if (name.length !in 1..512 || name.any { it < ' ' || it == '/' || it == '\\' }) throw IllegalArgumentException("INVALID_ATTACHMENT")
    }

    /**
     * A new file for an export named name, in the cache folder exported_notes. Its name starts
     * with the time it expires, which ExportFileProvider reads: other apps can open it until then.
     */
    fun createExportFile(name: String): File {
        val folder = File(activity.cacheDir, "exported_notes")
        folder.mkdirs()
        val expiry = System.currentTimeMillis() + EXPORT_LIFETIME_MS
        var base = name.replace('/', '_') // a '/' of a board title is no folder: the whole title names the file
        // A file name holds at most 255 bytes: a longer one (a board title of 80 CJK letters) loses letters before its extension.
        while ("$expiry-$base".toByteArray().size > 255) {
            val end = base.lastIndexOf('.').takeIf { it > 0 } ?: base.length
            base = base.removeRange(base.offsetByCodePoints(end, -1), end)
        }
        return File(folder, "$expiry-$base")
    }

    /** The SHA-256 of bytes as lowercase hex: the backup's BackupExportKt.sha256Hex. */
    fun sha256Hex(bytes: ByteArray): String = BackupExportKt.sha256Hex(bytes)

    /**
     * Offers an exported file to the apps that open its type (the payload's type), read-only
     * through ExportFileProvider; FILE_APP_UNAVAILABLE when none can.
     */
    suspend fun exportAttachment(file: File, payload: JsonObject) {
        val uri = FileProvider.getUriForFile(activity, EXPORT_AUTHORITY, file)
        val type = payload["type"]?.jsonPrimitive?.content ?: "application/octet-stream"
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.clipData = ClipData.newRawUri(file.name, uri)
        try {
            activity.startActivity(intent) // not through a chooser: the system's chooser opens even when no app takes the type
        } catch (e: ActivityNotFoundException) {
            throw AppException("FILE_APP_UNAVAILABLE")
        }
    }

    /**
     * A note's file downloaded for its opener (SuspendTaskLambda variant 1, ActionCallback kind 0): an audio file (a voice note,
     * one of BoardScreens.audioMimeTypes) plays in the app's audio dialog (NoteExportTask id 1) under its name, any other is
     * offered as exportAttachment offers one.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveAttachment(file: File, payload: JsonObject) = if (payload["type"]?.jsonPrimitive?.content in BoardScreens.audioMimeTypes)
        kotlinx.coroutines.withContext(Dispatchers.Main.immediate, NoteExportTask(this, payload["name"]?.jsonPrimitive?.content ?: file.name, file, null)
            as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) else exportAttachment(file, payload)

    /**
     * A board's file (files/<fileId>) read as account and offered as exportAttachment offers one,
     * under its name (ModerationFunctionRef's third variant: nothing says more of its two strings).
     */
    suspend fun openBoardFile(account: Account, fileId: String, name: String) {
        val type = java.net.URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"
        SaveAttachment.writeAndExport(createExportFile(name), api.downloadFile("files/$fileId", account), this,
            jsonObjectOf("name" to JsonPrimitive(name), "type" to JsonPrimitive(type)))
    }

    /**
     * A received note's file (PrimitiveAction kind 3): shared-notes/<shareId>/files/<id> streamed by
     * SharedFileDownloadJob (while the share lasts) into a file of its name, offered as exportAttachment
     * offers a note's file (ActionCallback kind 0).
     */
    suspend fun openSharedFile(shareId: String, item: JsonObject) {
        val file = createExportFile(item.getValue("name").jsonPrimitive.content)
        val path = "shared-notes/${shareId.encodeURLPathPart()}/files/${item.getValue("id").jsonPrimitive.content.encodeURLPathPart()}"
        try {
            java.io.FileOutputStream(file).use { out ->
                api.executeWithSession({ url(api.url(path)) }, SharedFileDownloadJob(@Suppress("UNCHECKED_CAST") (CurrentTimeMillisFunction.INSTANCE as () -> Long), kotlin.jvm.internal.Ref.LongRef()) { bytes, length ->
                    out.write(bytes, 0, length) }::run, null)
            }
        } catch (e: Exception) {
            file.delete()
            throw e
        }
        exportAttachment(file, item)
    }

    /** A guest's attachment (one made while signed out), in the app's folder guest_attachments. */
    fun resolveGuestAttachment(target: String): File =
        File(File(activity.filesDir, "guest_attachments"), File(target).name)

    /**
     * Attaches a file the user picks (any type: MediaPickerPermissionTask kind 0) to the note noteId
     * as session (attachFile, UploadContinuation's function): its content copied to the cache under
     * its display name (BackupTransfer case 3), sent through UploadTask with its type, and the copy
     * deleted. Null when nothing was picked, else the upload's receipt.
     */
    suspend fun attachFile(noteId: String, session: BoardSession?): UploadReceipt? {
        val uri = app.ui2.MediaPickerPermissionTask(0, activity).execute() as Uri? ?: return null
        val name = BackupTransfer(this, uri, null, 3).run(Unit) as String
        val file = File(activity.cacheDir, "attachment-" + UUID.randomUUID())
        try {
            kotlinx.coroutines.withContext(Dispatchers.IO) {
                activity.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            }
            val type = activity.contentResolver.getType(uri) ?: "application/octet-stream"
            return UploadTask(session, this, null, file, noteId, name, type, "none").run()
        } finally {
            file.delete()
        }
    }

    /**
     * Starts recording a voice note for the note noteId into a new file of the folder
     * voice_notes, which becomes currentFile; its metadata (note, name) lies beside it. The
     * recorder stops itself after MAX_RECORDING_MS (RecordingLimitListener).
     */
    suspend fun startRecording(noteId: String): File = recordingLock.withLock {
        if (recorder != null) throw AppException("RECORDING_ACTIVE")
        val folder = File(activity.filesDir, "voice_notes")
        folder.mkdirs()
        val name = "voice-${System.currentTimeMillis()}.m4a"
        val file = File(folder, name)
        @Suppress("DEPRECATION") val mediaRecorder = MediaRecorder() // MediaRecorder(Context) is API 31+; the app runs from API 24
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setMaxDuration(MAX_RECORDING_MS)
            mediaRecorder.setOutputFile(file.path)
            mediaRecorder.setOnInfoListener(RecordingLimitListener(this))
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            mediaRecorder.release()
            file.delete()
            throw AppException("RECORDING_FAILED")
        }
        metadataFile(file).writeText(jsonObjectOf("noteId" to JsonPrimitive(noteId), "name" to JsonPrimitive(name),
            "accountId" to JsonPrimitive(api.currentSession()?.id)).toString())
        recorder = mediaRecorder
        recording = false
        currentFile = file
        recordingId = noteId
        file
    }

    /** Stops the recorder (ShellEffects step 2: not when it stopped itself at its limit) and answers the recording. */
    suspend fun stopRecording(): File? = recordingLock.withLock {
        val mediaRecorder = recorder ?: return@withLock currentFile
        try {
            ShellEffects(this, null, 2).invokeSuspend(Unit)
        } catch (e: RuntimeException) {
            // MediaRecorder.stop fails when no audio came yet: the recording is dropped, AUDIO_TOO_SHORT.
            currentFile?.let { it.delete(); metadataFile(it).delete() }
            currentFile = null
            throw AppException("AUDIO_TOO_SHORT")
        } finally {
            mediaRecorder.release()
            recorder = null
            recording = false
        }
        currentFile
    }

    /**
     * Ends the voice recording (unless it stopped itself at its duration limit) and, while an
     * account is signed in, uploads it to its note; one that could not be sent stays on the device,
     * AUDIO_UPLOAD_PENDING, and goes with the next finish. True when a recording was sent.
     */
    suspend fun finishRecording(): Boolean {
        stopRecording() ?: return false
        if (api.authClient.currentAccount() == null) return false
        try {
            if (uploadRecording() == null) return false
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            throw AppException("AUDIO_UPLOAD_PENDING")
        }
        return true
    }

    /**
     * Ends the voice recording and keeps it (BoardShareJob kind 1): the recorder stops, and while
     * an account is signed in the recording is uploaded to its note; otherwise it stays on the
     * device. False when nothing was recorded.
     */
    suspend fun saveRecording(): Boolean {
        stopRecording() ?: return false
        if (api.authClient.currentAccount() != null) uploadRecording()
        return true
    }

    /**
     * Shares boards (BoardShareJob kind 0): each is written as JSON to an export file and offered
     * to the share sheet through ExportFileProvider.
     */
    fun enqueueAll(boards: List<Board>) {
        for (board in boards) {
            val file = createExportFile("${board.title.ifBlank { board.id }}.json") // an untitled board (title "", never null) by its id
            file.writeText(boardJson.encodeToString(Board.serializer(), board))
            val uri = FileProvider.getUriForFile(activity, EXPORT_AUTHORITY, file)
            val intent = Intent(Intent.ACTION_SEND).setType("application/json").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, board.title))
        }
    }

    /**
     * The export payload of board (buildExportPayload, BoardSyncContinuation2's function): each note's
     * JSON with the files the server holds for it (files/notes/{id}, read as session), and when it
     * was made.
     */
    suspend fun buildExportPayload(board: Board, session: BoardSession): JsonObject {
        val timestamp = System.currentTimeMillis()
        val items = board.notes.map { note ->
            val files = api.request("files/notes/" + note.id, session = session).getValue("files")
            JsonObject(appJson.encodeToJsonElement(Note.serializer(), note).jsonObject + ("files" to files))
        }
        return jsonObjectOf("boardId" to JsonPrimitive(board.id), "exportedAt" to JsonPrimitive(timestamp), "notes" to JsonArray(items))
    }

    /** No staged import waits (pendingFiles is empty); guarded sync work is refused until then. */
    fun isIdle(): Boolean = pendingFiles.isEmpty()

    /**
     * Registers this device's FCM token with the server at account/push-token; the token is
     * awaited for at most ten seconds. Without a token nothing is sent.
     */
    suspend fun registerPushToken() {
        val token = withTimeout(10_000) { FetchPushToken()() } ?: return
        api.request("account/push-token", RequestMethod.POST, jsonObjectOf("token" to JsonPrimitive(token)))
    }

    /**
     * Opens the server's Google sign-in page (auth/google) in the browser with the PKCE challenge of
     * [verifier], its SHA-256 (startOAuth, ReceiveContinuation's function); FILE_APP_UNAVAILABLE when no app opens it.
     */
    suspend fun startOAuth(verifier: String) = kotlinx.coroutines.withContext(Dispatchers.Main.immediate) {
        val challenge = BackupExportKt.encodeBase64Url(java.security.MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        try {
            // In a browser tab (ProtectedFileTask's last variant: a custom tab's VIEW intent).
            ProtectedFileTask(this@NoteExporter, api.url("auth/google?code_challenge=$challenge"), null, 2).f(this, null)
        } catch (e: ActivityNotFoundException) {
            throw AppException("FILE_APP_UNAVAILABLE")
        }
    }

    /**
     * Uploads the recording currentFile to its note as an audio/mp4 voice recording through
     * UploadTask (key voice:<file name>, so that an interrupted upload resumes), then deletes it; under
     * recordingLock, so a finish made while it is sent (a double tap) finds it sent, not sending it twice.
     */
    suspend fun uploadRecording(): UploadReceipt? = recordingLock.withLock {
        val file = currentFile ?: return@withLock null
        val metadata = metadata(file)
        val noteId = metadata.getValue("noteId").jsonPrimitive.content
        val name = metadata.getValue("name").jsonPrimitive.content
        // A recording made under another account (one deleted or logged out since) is not sent as this one: it goes with that account's data.
        // One made with no session (it names none) stays on the device until an account sends it, as finishRecording says.
        val receipt = if (ofAnotherAccount(metadata)) null
            else UploadTask(null, this, "voice:" + file.name, file, noteId, name, "audio/mp4", "voice-recording").run()
        file.delete()
        metadataFile(file).delete()
        currentFile = null
        receipt
    }

    /** Writes the recording file's metadata again with its upload receipt, so a later run resumes the upload. */
    fun writeMetadata(file: File) {
        val metadata = metadata(file)
        val receipt = fileIndex["voice:" + file.name]
        metadataFile(file).writeText(JsonObject(metadata + ("receipt" to jsonObjectOf(
            "clientId" to JsonPrimitive(receipt?.clientId), "uploadId" to JsonPrimitive(receipt?.uploadId)))).toString())
    }

    private fun metadataFile(file: File) = File(file.parentFile, file.name + ".json")

    /** The recording file's metadata (its note, name and upload receipt). */
    private fun metadata(file: File) = appJson.parseToJsonElement(metadataFile(file).readText()).jsonObject

    /** Told when the recorder reached its duration limit. */
    fun interface FileSink {
        fun onMaxDurationReached()
    }

    companion object {
        /**
         * Checks that account is still the signed-in session before a file of it is shared;
         * SESSION_CHANGED when another one (or none) is.
         */
        @JvmStatic fun checkSessionWrapped(account: Account, host: NoteExporter) {
            if (!host.api.checkSession(account)) throw AppException("SESSION_CHANGED")
        }

        @JvmStatic fun checkSessionRetry(account: Account, host: NoteExporter) = checkSessionWrapped(account, host)

        /**
         * Imports the boards staged in pendingFiles into board, which must be the one they were
         * staged for (boardName; IMPORT_TARGET_CHANGED otherwise), as account (the signed-in one
         * when null). The staged boards and their unpacked files are dropped afterwards, whether
         * the import went through or not.
         */
        @JvmStatic suspend fun restoreAttachment(host: NoteExporter, board: Board, account: Account?) {
            try {
                if (host.boardName != board.title) throw AppException("IMPORT_TARGET_CHANGED")
                importBoard(host, board, account ?: host.api.requireSession())
            } finally {
                host.pendingFiles = emptyList()
                host.boardName = null
                host.nativeFiles.values.forEach { it.delete() }
                host.nativeFiles.clear()
            }
        }

        /**
         * Sends the notes of each board in pendingFiles to board/{title}/import of board, its title encoded (source
         * "backup", without their attachments), then uploads each attachment's unpacked file
         * (its _nativeFile in nativeFiles) to the note made for it.
         */
        @JvmStatic suspend fun importBoard(host: NoteExporter, board: Board, account: Account) {
            for (pending in host.pendingFiles) {
                val notes = pending.notes.map { note ->
                    appJson.encodeToJsonElement(Note.serializer(), note.copy(attachments = JsonArray(emptyList())))
                }
                val response = host.api.request(
                    "board/" + Uri.encode(board.title) + "/import",
                    RequestMethod.POST,
                    jsonObjectOf(
                        "requestId" to JsonPrimitive(UUID.randomUUID().toString()),
                        "source" to JsonPrimitive("backup"),
                        "notes" to JsonArray(notes),
                    ),
                    account = account,
                )
                val noteIds = response.getValue("createdNoteIds").jsonArray.map { it.jsonPrimitive.content }
                pending.notes.forEachIndexed { index, note ->
                    for (element in note.attachments) {
                        val attachment = element.jsonObject
                        val file = host.nativeFiles[attachment["_nativeFile"]?.jsonPrimitive?.contentOrNull] ?: continue
                        val type = attachment["type"]?.jsonPrimitive?.contentOrNull ?: "application/octet-stream"
                        UploadTask(account, host, null, file, noteIds[index], attachment.getValue("name").jsonPrimitive.content, type,
                            attachment["compression"]?.jsonPrimitive?.contentOrNull ?: "none").run()
                    }
                }
            }
        }

        /**
         * Deletes the item id of the collection name on the server ({name}/{id}, DELETE) as session
         * (sendWithRetry, DeleteContinuation's function): a failed connection is tried twice more,
         * after 1 and then 2 seconds (ImageRepository.withRetry).
         */
        @JvmStatic suspend fun sendWithRetry(host: NoteExporter, name: String, id: String, session: BoardSession?): JsonObject =
            m8.ImageRepository().withRetry { host.api.request(name + "/" + Uri.encode(id), RequestMethod.DELETE, session = session) }

        @JvmStatic fun contextOf(host: NoteExporter): Context = host.activity

        @JvmStatic fun nativeFilesOf(host: NoteExporter): MutableMap<String, File> = host.nativeFiles

        /** The authority of ExportFileProvider, in the manifest. */
        const val EXPORT_AUTHORITY = "com.almedor.android.exports"

        /** How long other apps may open an exported file: one hour. */
        const val EXPORT_LIFETIME_MS = 60 * 60 * 1000L

        /** The longest voice recording: ten minutes. */
        const val MAX_RECORDING_MS = 10 * 60 * 1000

        /** Writes an export's bytes to a new file named name in exported_notes; its content URI. */
        @JvmStatic fun exportFile(host: NoteExporter, name: String, bytes: ByteArray): Uri {
            val file = host.createExportFile(name)
            file.writeBytes(bytes)
            return FileProvider.getUriForFile(host.activity, EXPORT_AUTHORITY, file)
        }
    }

    /**
     * Puts a text (a link made for sharing) on the clipboard through CopyHtmlToClipboard, marked
     * sensitive when asked, so the user can paste it; the status then tells the link was copied.
     */
    suspend fun updateNoteState(text: String, sensitive: Boolean) = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main.immediate) {
        CopyHtmlToClipboard(text, sensitive, this@NoteExporter)
    }

    /** Whether a file of this host is still waiting to be written or sent. */
    fun hasPendingWork(): Boolean = !isIdle()

    /** A picked document's column `key` (its display name), or null where the resolver has none. */
    fun displayName(value: String, key: String): String? =
        activity.contentResolver.query(Uri.parse(value), arrayOf(key), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }

    /** Told on the main thread that the signed-in account was deleted: its notifications go. */
    fun onAccountRemoved() {
        (activity.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).cancelAll()
    }

    /** A finished voice recording still waits to be sent (finishRecording): while an account is signed in, one of it or of none (another account's goes with that account's data, as uploadRecording drops it); with none, one kept on the device waits for the next account, not an upload. */
    fun hasPendingUploads(): Boolean = recorder == null && currentFile != null && api.authClient.currentAccount() != null && !ofAnotherAccount(metadata(currentFile!!))

    /** The recording's metadata names an account other than the signed-in one (none named: made with no session). */
    private fun ofAnotherAccount(metadata: JsonObject) = metadata["accountId"]?.jsonPrimitive?.contentOrNull.let { it != null && it != api.currentSession()?.id }
    /** The boards of the backup at uri, through BackupTransfer's import (case 1). */
    @Suppress("UNCHECKED_CAST")
    fun readBackup(uri: Uri): List<Board> = BackupTransfer(this, uri, null, 1).run(Unit) as List<Board>

    // The recording as ShareCoroutine kind 2 (discarding it) names it on the host it calls NativeBridge.
    /** The recording being made: currentFile. */
    var recordingFile: File?
        get() = currentFile
        set(value) { currentFile = value }
    /** The note the recording is for, and who is told when it ends. */
    @JvmField var recordingId: String? = null
    @JvmField var recordingCallback: FileSink? = null
    /** The recorded audio buffered in memory, under lock, and its cache file. */
    @JvmField val lock = Any()
    @JvmField val audioChunks: MutableList<ByteArray> = ArrayList()
    val audioCacheFile: File get() = File(activity.cacheDir, "voice_cache.m4a")
    /** Taken before lock by whoever takes both: recordingLock. */
    val mutex: Mutex get() = recordingLock
    /** The recorder's status line. */
    @JvmField val statusText = java.util.concurrent.atomic.AtomicReference("")

    fun resetAudioState() {
        recording = false
    }

    /** Runs an import on this host (ImportNotesCoroutine's staging of a backup or a shared note). */
    suspend fun <T> runImport(import: suspend () -> T): T = import()

    /** Runs a backup's work on the IO dispatcher (runBackup, RunContinuation's function): its result. */
    suspend fun <T> runBackup(backup: suspend () -> T): T = kotlinx.coroutines.withContext(Dispatchers.IO) { backup() }

    /** Imports a received shared note into board (ImportNotesCoroutine mode 3). */
    suspend fun importNotes(received: ReceivedNote, board: Board) = app.notes.backup.ImportNotesCoroutine(3, this, received, board)()

    /**
     * Imports the backup at uri into the board titled title as session (importDocument,
     * ImportContinuation's function), as ImportNotesCoroutine mode 2 stages one: IMPORT_TARGET_CHANGED
     * while another import is staged; the backup read (readBackup) becomes pendingFiles for title,
     * then restoreAttachment sends it.
     */
    suspend fun importDocument(uri: Uri, title: String, session: BoardSession) {
        if (pendingFiles.isNotEmpty()) throw AppException("IMPORT_TARGET_CHANGED")
        pendingFiles = kotlinx.coroutines.withContext(Dispatchers.IO) { readBackup(uri) }
        boardName = title
        restoreAttachment(this, Board(title, emptyList()), session)
    }

    /**
     * The protected note noteId of the board boardId as the server holds it now (loadProtectedNote,
     * ListLoadContinuation's function); NOTE_NOT_FOUND when the board has no such note or it is not protected.
     */
    suspend fun loadProtectedNote(boardId: String, noteId: String): Note {
        val items = api.loadBoard(boardId).notes
        return items.firstOrNull { it.id == noteId && it.protectedEnvelope != null } ?: throw AppException("NOTE_NOT_FOUND")
    }

    /**
     * Whether a recording for the note noteId now runs (SaveRecordingState): with no recorder
     * running one is started once the microphone is allowed, true; a running one is ended and kept instead (saveRecording), false.
     * A finished one still waiting to be sent is sent (saveRecording) before a new one can take its place.
     */
    suspend fun recordingAllowed(noteId: String): Boolean {
        if (recorder == null && currentFile == null) {
            // The microphone is asked for first (MediaPickerPermissionTask kind 1); refused, nothing records.
            if (app.ui2.MediaPickerPermissionTask(1, activity).execute() != true) throw AppException("AUDIO_PERMISSION_REQUIRED")
            startRecording(noteId)
            return true
        }
        saveRecording()
        return false
    }

    /**
     * Shares an image of board (the share-board-image button; BoardCoroutine, which the first
     * commit calls persist): its notes drawn one under another as cards (BackupExportKt.drawNoteCard,
     * a protected note's card without its text), written as AlmeDor-pizarra.png (BoardFileExporter
     * kind 0) and, when share, offered to the share sheet as the signed-in account (ShareFileIntentJob
     * kind 0). Its content URI.
     */
    suspend fun persist(board: Board, share: Boolean): Uri {
        val account = api.requireSession()
        val bytes = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default) { boardImage(board) }
        @Suppress("UNCHECKED_CAST")
        val uri = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO,
            BoardFileExporter(this, bytes, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as Uri
        if (share) ShareFileIntentJob(this, uri, account, 0).run()
        return uri
    }

    /**
     * The PNG of board's notes as cards 1040 wide on a white image 1100 wide, 30 apart: each card is
     * its text (BackupExportKt.buildNoteLayout) inset by 16, with 70 more below for its symbol.
     */
    private fun boardImage(board: Board): ByteArray {
        val layouts = board.notes.map { note ->
            if (note.protectedEnvelope != null) {
                android.text.StaticLayout.Builder.obtain("", 0, 0, android.text.TextPaint(), 1008).build()
            } else {
                BackupExportKt.buildNoteLayout(activity, note, 1008).e as android.text.StaticLayout
            }
        }
        val heights = board.notes.mapIndexed { index, note ->
            layouts[index].height + 32 + if (BackupExportKt.symbolDrawableName(note) != null) 70 else 0
        }
        val height = 30 + heights.sumOf { it + 30 }
        val bitmap = android.graphics.Bitmap.createBitmap(1100, height, android.graphics.Bitmap.Config.ARGB_8888)
        try {
            val canvas = android.graphics.Canvas(bitmap)
            canvas.drawColor(android.graphics.Color.WHITE)
            var top = 30
            board.notes.forEachIndexed { index, note ->
                BackupExportKt.drawNoteCard(activity, canvas, note, layouts[index], 30, top, 1040, heights[index])
                top += heights[index] + 30
            }
            val stream = java.io.ByteArrayOutputStream()
            check(bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, stream))
            return stream.toByteArray()
        } finally {
            bitmap.recycle()
        }
    }

    /** A staged import still has files to write or send (ActionDispatcher kind 12, the import's cancel button). */
    fun isBusy(): Boolean = hasPendingWork()

    /**
     * Prints board (the print-board button; RemoteCallContinuation mode 0, which the first commit
     * calls exportRecording): its PDF (FetchNoteLambda, BackupExportKt.exportBoardPdf in language)
     * is handed, when print, to the print manager through a PdfPrintAdapter whose session check is
     * that the signed-in account is still the one that asked (as ShareCoroutine kind 3 prints).
     * The job is named after the board's title, cut to 60, or Pinwall when it is blank.
     */
    suspend fun exportRecording(board: Board, print: Boolean, language: String?): android.print.PrintJob? {
        val account = api.requireSession()
        @Suppress("UNCHECKED_CAST")
        val bytes = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default,
            FetchNoteLambda(this, board, language, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as ByteArray
        if (!print) return null
        checkSessionWrapped(account, this)
        val jobName = if (board.title.isBlank()) "Pinwall" else board.title.take(60)
        val manager = activity.getSystemService(Context.PRINT_SERVICE) as android.print.PrintManager
        return manager.print(jobName, PdfPrintAdapter(bytes, activity.cacheDir, app.json.DispatchTask(4, this, account), jobName),
            android.print.PrintAttributes.Builder().build())
    }

    /**
     * Shares board as a PDF (the share-board-pdf button; RemoteCallContinuation mode 1): its PDF
     * (FetchNoteLambda) written as AlmeDor-pizarra.pdf (BoardFileExporter kind 1) and, when share,
     * offered to the share sheet as the signed-in account (ShareFileIntentJob kind 1). Its content URI.
     */
    suspend fun exportFile(board: Board, share: Boolean, language: String?): Uri {
        val account = api.requireSession()
        @Suppress("UNCHECKED_CAST")
        val bytes = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default,
            FetchNoteLambda(this, board, language, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as ByteArray
        @Suppress("UNCHECKED_CAST")
        val uri = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO,
            BoardFileExporter(this, bytes, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as Uri
        if (share) ShareFileIntentJob(this, uri, account, 1).run()
        return uri
    }

    /**
     * Exports one note (exportNote, EnvelopeContinuation's function; the editor's share menu, c0.o kind 4): its JSON as
     * buildExportPayload gives it (with its files, read as the signed-in session) made into the export's bytes by
     * NoteExportTask id 0 in format (png: the note drawn, a protected note refused; else the "almedor" JSON, version 2,
     * of that note alone), written as AlmeDor-nota.<format> and, when share, offered to the share sheet as that type
     * (ShareCoroutine kind 5). Its content URI.
     */
    suspend fun exportNote(note: Note, share: Boolean, format: String): Uri {
        val session = api.requireSession()
        val payload = buildExportPayload(Board("", listOf(note)), session).getValue("notes").jsonArray.single().jsonObject
        @Suppress("UNCHECKED_CAST")
        val bytes = kotlinx.coroutines.withContext(Dispatchers.Default,
            NoteExportTask(format, this, note, payload, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as ByteArray
        val uri = kotlinx.coroutines.withContext(Dispatchers.IO) { exportFile(this@NoteExporter, "AlmeDor-nota.$format", bytes) }
        if (share) ShareCoroutine(this, format, uri, session)(null)
        return uri
    }

    init {
        // A recording the last run left on the device awaiting its upload (the app closed, or left by back, meanwhile) is taken up with the note it is for: it goes with the next finish, as it would have in that run.
        // Only one no other host of this process holds: a screen not finished (a recreated activity's old view model, a second MainActivity) keeps its own, and so does one still recording;
        // a finished one (back left the app, the process kept) holds none once its recorder stopped.
        val held = liveHosts.filter { !it.activity.isFinishing || it.recorder != null }.mapNotNull { it.currentFile }.also { liveHosts += this }
        for (file in File(activity.filesDir, "voice_notes").listFiles { f -> f.name.endsWith(".m4a") && f !in held }.orEmpty()) {
            recordingId = runCatching { metadata(file).getValue("noteId").jsonPrimitive.content }.getOrNull() ?: continue
            currentFile = file
            break
        }
    }
}

/** The hosts of this process (NoteExporter's take-up of a recording left on the device asks them which they hold). */
private val liveHosts: MutableSet<NoteExporter> = java.util.Collections.newSetFromMap(java.util.WeakHashMap())
