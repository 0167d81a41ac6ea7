package app.board

import app.boardsync.ShareService
import app.notes.backup.ImportNotesCoroutine
import backend.Backend
import backend.FileData
import com.almedor.android.launchApp
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackupImportTest {
    /**
     * The backend is started before `launchApp` so the app has a server to reach, and `tearDown`
     * closes it after every test.
     */
    private val backend = Backend().start()
    private val activity = backend.launchApp().get()
    private val api = activity.model.api
    private val host = activity.model.appContext
    /**
     * An empty local board, used only as the import target.
     */
    private val home = Board("Home", emptyList())

    @After
    fun tearDown() = backend.close()

    /**
     * `fail()` throws an `AssertionError`, which is not an `Exception`, so it escapes the catch
     * when `block` succeeds. The unreachable throw types the try branch as `Nothing`, so the whole
     * expression is an `Exception`.
     */
    private fun refused(block: suspend () -> Unit): Exception = runBlocking {
        try { block(); fail(); throw IllegalStateException() } catch (e: Exception) { e }
    }

    @Test
    fun aBackupIsReadOnlyFromAContentUriAndNotWhileAnotherImportIsStaged() {
        assertEquals("INVALID_BACKUP", refused { ImportNotesCoroutine(2, host, "file:///sdcard/notes.bak", home)() }.message)
        // Staging another board list here makes the next import see a changed target, even though
        // its URI is a valid `content:` one.
        host.pendingFiles = listOf(Board("Old", emptyList()))
        val busy = refused { ImportNotesCoroutine(2, host, "content://x/notes.bak", home)() } as AppException
        assertEquals("IMPORT_TARGET_CHANGED", busy.code)
    }

    @Test
    fun anUnpaidBoardTakesNoSharedNoteWithAnAttachmentOtherThanAVoiceRecordingOrFilesInTheCloud() = runBlocking {
        val ana = backend.addAccount("ana@example.org", "secret-1")
        api.logIn("ana@example.org", "secret-1")
        val note = backend.addNote(backend.addBoard(ana, "Trip"), "map")
        // The attachment has kind `file` and an image type, so it is not a voice recording.
        note["attachments"] = Json.parseToJsonElement("""[{"kind":"file","name":"map.png","type":"image/png"}]""")
        val received = ShareService(api).fetch(backend.shareNote(note))
        val error = refused { host.importNotes(received, home) } as AppException
        assertEquals("ACCOUNT_REQUIRED" to 401, error.code to error.status)
        // The refused import left the server with just the original board.
        assertEquals(listOf("Trip"), backend.boards.values.map { it.title })
        // Nor one whose files are held in the cloud for its note.
        val cloud = backend.addNote(backend.boards.values.single(), "plan")
        // The cloud file is linked to the new note by that note's `id` value.
        backend.files["f-1"] = FileData("f-1", cloud.getValue("id").jsonPrimitive.content, "map.png", "image/png", byteArrayOf(1))
        val held = refused { host.importNotes(ShareService(api).fetch(backend.shareNote(cloud)), home) } as AppException
        assertEquals("ACCOUNT_REQUIRED" to 401, held.code to held.status)
    }

    /** A picked photo becomes the avatar as WebP data URIs, the form the avatar's WebpImages draws. */
    @Test
    fun aPickedPhotoBecomesAvatarDataUris() {
        val picture = File(activity.cacheDir, "me.png")
        // The source photo is a 300×200 ARGB bitmap, written as a full-quality PNG into the cache.
        picture.outputStream().use { android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val photo = BackupTransfer(host, android.net.Uri.fromFile(picture), null, 2).run(Unit) as AccountPhoto
        // Both sizes must come back as WebP data URIs.
        assertEquals(listOf(true, true), listOf(photo.full, photo.thumbnail).map { it.startsWith("data:image/webp;base64,") })
    }
}
