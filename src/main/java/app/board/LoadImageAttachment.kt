/*
 * Loads the image behind a board item into a produceState scope for the editor, and records in
 * imageUnavailable whether it could not be shown.
 */
package app.board

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap
import m8.ImageRepository
import java.util.concurrent.CancellationException

object LoadImageAttachment {
    /** Descarga la imagen de una evidencia y marca si no está disponible. */
    suspend fun load(
        imageState: ProduceStateScope<ImageBitmap?>,
        editor: Boolean,
        evidence: PublicBoardItem,
        public: PublicBoardMedia?,
        imageMapper: (suspend (ByteArray) -> ImageBitmap?)?,
        images: ImageRepository,
        board: PublicBoardView,
        imageUnavailable: MutableState<Boolean>,
    ) {
        // Nothing is touched unless the editor is active, the item kind is image and the media
        // MIME type is in ImageMimeTypes; a null media yields a null MIME type.
        if (!editor || evidence.kind != "image" || public?.mime !in BoardScreens.ImageMimeTypes) return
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
