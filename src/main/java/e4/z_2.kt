/*
 * LaunchAction's other kind, beside its publish (BoardRefreshJob): the public board draft's item
 * index of kind image, audio or file gets a file, uploaded as the item's own (NoteBoardStore.attachFile
 * through PublicUploadTask), the terms accepted or not. Nothing says where the file comes from: the
 * document picker, of the kind's type. Built in the compiled lambda's form, its completion last.
 */
package e4

import app.board.BoardEditorViewModel
import app.board.PublicUploadTask
import com.almedor.android.MainActivity
import io.ktor.client.statement.bodyAsText
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

class z_2(
    private val model: BoardEditorViewModel,
    private val index: Int,
    private val kind: String,
    private val acceptedTerms: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = model.backupHost.activity
        val uri = withContext(Dispatchers.Main) { MainActivity.pickDocument(activity, if (kind == "file") null else "$kind/*") } ?: return
        val resolver = activity.contentResolver
        val size = withContext(Dispatchers.IO) { resolver.openInputStream(uri)!!.use { it.readBytes().size.toLong() } }
        model.store.attachFile(index, kind, acceptedTerms) { session, itemKind, terms ->
            val upload = PublicUploadTask(model.api, uri.lastPathSegment ?: itemKind, size, terms, itemKind) { resolver.openInputStream(uri)!! }
            Json.parseToJsonElement(upload(session.accessToken).bodyAsText()).jsonObject
        }
    }
}
