/*
 * The profile photo's removal (the settings screen's button, DispatchingFunction kind 5), run by
 * ProfileSync as its change set: no avatar in place of the photo shown.
 */
package textfield

import app.board.BoardEditorViewModel
import kotlinx.serialization.json.JsonObject

class FieldJob(private val viewModel: BoardEditorViewModel, completion: Any?, kind: Int) : suspend () -> JsonObject? {
    override suspend fun invoke(): JsonObject? = viewModel.buildAvatarParams(viewModel.stateFlow.value.profilePhoto, null)
}
