/*
 * Runs `SaveAttachment.save` on a real MainActivity under Robolectric. The payload carries
 * URL-safe base64 bytes, a name, a MIME type and, when given, a sha256 hex. A matching hash ends
 * in an activity start whose data URI opens only for reading. A wrong hash, or no app for the
 * type, throws `AppException` and leaves exported_notes empty.
 */
package app.board

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.almedor.android.MainActivity
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SaveAttachmentTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val host = activity.model.appContext
    private val bytes = "voice note".toByteArray()

    /**
     * Uses URL-safe base64 without padding; pairs in `extra` are added after the defaults, so a
     * key they share replaces the default value.
     */
    private fun payload(vararg extra: Pair<String, String>) = JsonObject(
        (mapOf("data" to Base64.getUrlEncoder().withoutPadding().encodeToString(bytes), "name" to "memo.m4a",
            "type" to "audio/mp4") + extra).mapValues { JsonPrimitive(it.value) })

    @Test
    fun anExportedAttachmentIsServedReadOnly() = runBlocking {
        // The hash comes from the host's own `sha256Hex` over the same bytes, so the integrity
        // check passes.
        SaveAttachment.save(payload("sha256" to host.sha256Hex(bytes)), host)

        val uri = shadowOf(activity).nextStartedActivity.data!!
        activity.contentResolver.openFileDescriptor(uri, "r")!!.use {
            assertEquals("voice note", FileInputStream(it.fileDescriptor).readBytes().decodeToString())
        }
        // Asking for write mode on the same URI throws `FileNotFoundException`, so the file is
        // served only for reading.
        assertThrows(FileNotFoundException::class.java) { activity.contentResolver.openFileDescriptor(uri, "w") }
        // Keeps the test method's return type `Unit`, as JUnit needs.
        Unit
    }

    @Test
    fun aHashMismatchLeavesNoFile() = runBlocking {
        // "00" cannot equal a SHA-256 hex digest, so the integrity check fails.
        val error = assertThrows(AppException::class.java) { runBlocking { SaveAttachment.save(payload("sha256" to "00"), host) } }

        assertEquals("ATTACHMENT_INTEGRITY", error.code)
        // A non-null `listFiles` means the folder exists; a size of 0 means no exported file was
        // left in it.
        assertEquals(0, File(activity.cacheDir, "exported_notes").listFiles()!!.size)
    }

    /** With no app for the file's type, the export says so (FILE_APP_UNAVAILABLE) and leaves no file, on a device, whose system chooser is always there. */
    @Test
    fun anAttachmentNoAppOpensIsRefused() {
        // Registers only a system chooser for ACTION_CHOOSER and no app for audio/mp4. With
        // `checkActivities(true)`, starting an intent that nothing resolves throws.
        val chooser = ComponentName("android", "com.android.internal.app.ChooserActivity")
        shadowOf(activity.packageManager).addActivityIfNotPresent(chooser)
        shadowOf(activity.packageManager).addIntentFilterForActivity(chooser, IntentFilter(Intent.ACTION_CHOOSER).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        shadowOf(activity.application).checkActivities(true)

        // The payload has no sha256, so the failure comes from the app lookup, not the hash.
        val error = assertThrows(AppException::class.java) { runBlocking { SaveAttachment.save(payload(), host) } }

        assertEquals("FILE_APP_UNAVAILABLE", error.code)
        assertEquals(0, File(activity.cacheDir, "exported_notes").listFiles()!!.size)
    }
}
