/*
 * Checks the session for the given account, then offers the file at fileUri to other apps through
 * a system chooser. The file is sent as PNG when kind is 0 and as PDF otherwise.
 */
package app.board

import android.content.ClipData
import android.content.Intent
import android.net.Uri

internal class ShareFileIntentJob(
    private val owner: NoteExporter,
    private val fileUri: Uri,
    private val attachment: Account,
    private val kind: Int,
) {
    suspend fun run() {
        when {
            kind == 0 -> {
                NoteExporter.checkSessionWrapped(attachment, owner)
                share("image/png")
            }
            else -> {
                NoteExporter.checkSessionRetry(attachment, owner)
                share("application/pdf")
            }
        }
    }

    private fun share(mimeType: String) {
        val activity = owner.activity
        val intent = Intent(Intent.ACTION_SEND).setType(mimeType)
            .putExtra(Intent.EXTRA_STREAM, fileUri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Putting the URI in clipData lets the read-permission grant reach whichever app is picked
        // in the chooser.
        intent.clipData = ClipData.newRawUri("AlmeDor", fileUri)
        activity.startActivity(Intent.createChooser(intent, "AlmeDor"))
    }
}
