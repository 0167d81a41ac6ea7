/*
 * AccountActions type 4 (DraftMutation mode 0), run on the main dispatcher: a text goes out of the
 * app through the system's share sheet, as ShareCoroutine's text share offers it, titled with the
 * "share" label in the app's language.
 */
package app.board

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UploadAction(
    private val text: String,
    private val language: String,
    private val host: NoteExporter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        host.activity.startActivity(Intent.createChooser(send, LocalizedStrings.localize(language, "share")))
    }
}
