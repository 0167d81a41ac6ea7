/*
 * Loads the image behind a board item into a produceState scope for the editor, and records in
 * imageUnavailable whether it could not be shown. BoardScreens.showProfileFile builds it with the
 * load's values and runs it as produceState's producer.
 */
package app.board

import androidx.compose.runtime.ProduceStateScope
import m8.ImageRepository
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import r1.f_2 as ImageBitmap

class LoadImageAttachment(
    private val editor: Boolean,
    private val evidence: PublicBoardItem,
    private val public: PublicBoardMedia?,
    private val imageMapper: (suspend (ByteArray) -> ImageBitmap?)?,
    private val images: ImageRepository,
    private val board: PublicBoardView,
    private val imageUnavailable: y0.w0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProduceStateScope<ImageBitmap?>) -> Unit {
    override suspend fun invoke(imageState: ProduceStateScope<ImageBitmap?>) =
        load(imageState, editor, evidence, public, imageMapper, images, board, imageUnavailable)

    /** Descarga la imagen de una evidencia y marca si no está disponible. */
    suspend fun load(
        imageState: ProduceStateScope<ImageBitmap?>,
        editor: Boolean,
        evidence: PublicBoardItem,
        public: PublicBoardMedia?,
        imageMapper: (suspend (ByteArray) -> ImageBitmap?)?,
        images: ImageRepository,
        board: PublicBoardView,
        imageUnavailable: y0.w0_2,
    ) {
        // Nothing is touched unless the editor is active, the item kind is image and the media
        // MIME type is in ImageMimeTypes; a null media yields a null MIME type.
        if (!editor || evidence.kind != "image" || public?.type !in BoardScreens.imageMimeTypes) return
        // Without a mapper, no download happens.
        val mapper = imageMapper ?: return
        try {
            val data = images.downloadAttachment(board, evidence)
            imageState.value = mapper(data)
            // A mapper that returns null counts as unavailable, just like a failed download.
            BoardScreens.setBooleanState(imageUnavailable, imageState.value == null)
        } catch (error: Exception) {
            if (error is CancellationException) throw error
            // Any failure other than cancellation marks the image unavailable, and imageState
            // keeps its previous value.
            BoardScreens.setBooleanState(imageUnavailable, true)
        }
    }
}
