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
import androidx.core.content.FileProvider
import app.api.ApiClient
import com.almedor.android.MainActivity
import io.ktor.http.HttpMethod
import java.io.File
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonPrimitive
import java.security.MessageDigest
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

class NoteExporter(
    @JvmField val activity: MainActivity,
    @JvmField val api: ApiClient,
    /** The language of the labels of the dialogs shown here (playAudio, closeAudio …). */
    @JvmField var boardNotes: w9.a_2,
) {
    val apiClient: ApiClient get() = api

    val context: Context get() = activity

    /** The open audio playback dialog and its player; the dialog's dismiss listener clears both. */
    @JvmField var dialog: Dialog? = null
    @JvmField var player: MediaPlayer? = null

    /** The voice recorder; recording turns true once it reached its duration limit and stopped itself. */
    @JvmField var recorder: MediaRecorder? = null
    @JvmField var recording = false

    /** The boards read from a backup or a shared note, waiting to be imported into the board boardName. */
    @JvmField var pendingFiles: List<Board> = emptyList()
    @JvmField var boardName: String? = null

    /** The attachment files unpacked from a backup, by the id its imported notes give them. */
    @JvmField val nativeFiles: MutableMap<String, File> = LinkedHashMap()

    /**
     * A new file for an export named name, in the cache folder exported_notes. Its name starts
     * with the time it expires, which ExportFileProvider reads: other apps can open it until then.
     */
    fun createExportFile(name: String): File {
        val folder = File(activity.cacheDir, "exported_notes")
        folder.mkdirs()
        return File(folder, "${System.currentTimeMillis() + EXPORT_LIFETIME_MS}-${File(name).name}")
    }

    /** The SHA-256 of bytes as lowercase hex. */
    fun sha256Hex(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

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
            activity.startActivity(Intent.createChooser(intent, "AlmeDor"))
        } catch (e: ActivityNotFoundException) {
            throw AppException("FILE_APP_UNAVAILABLE")
        }
    }

    /** No staged import waits (pendingFiles is empty); guarded sync work is refused until then. */
    fun isIdle(): Boolean = pendingFiles.isEmpty()

    /** Stops the voice recorder, unless it already stopped itself at its duration limit (ShellEffects step 2). */
    suspend fun finishRecording() {
        ShellEffects(this, null, 2).invoke(null, null)
    }

    /**
     * Registers this device's FCM token with the server at account/push-token; the token is
     * awaited for at most ten seconds. Without a token nothing is sent.
     */
    suspend fun registerPushToken() {
        val token = withTimeout(10_000) { FetchPushToken()() } ?: return
        api.request("account/push-token", HttpMethod.Post, jsonObjectOf("token" to JsonPrimitive(token)))
    }

    companion object {
        @JvmStatic fun contextOf(host: NoteExporter): Context = host.activity

        @JvmStatic fun nativeFilesOf(host: NoteExporter): MutableMap<String, File> = host.nativeFiles

        /** The authority of ExportFileProvider, in the manifest. */
        const val EXPORT_AUTHORITY = "com.almedor.android.exports"

        /** How long other apps may open an exported file: one hour. */
        const val EXPORT_LIFETIME_MS = 60 * 60 * 1000L
    }
}
