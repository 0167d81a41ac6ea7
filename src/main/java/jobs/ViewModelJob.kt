/*
 * The profile photo's change (the settings screen's button, DispatchingFunction kind 4), run by
 * ProfileSync as its change set: the user picks an image, which becomes the account's avatar
 * (BackupTransfer's avatar, case 2) in place of the photo shown. No image picked, no change.
 */
package jobs

import app.board.AccountPhoto
import app.board.BackupTransfer
import app.board.BoardEditorViewModel
import com.almedor.android.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

class ViewModelJob(private val viewModel: BoardEditorViewModel, completion: Any?, kind: Int) : suspend () -> JsonObject? {
    override suspend fun invoke(): JsonObject? {
        val host = viewModel.appContext
        val uri = MainActivity.pickDocument(host.activity, "image/*") ?: return null
        val photo = withContext(Dispatchers.IO) { BackupTransfer(host, uri, null, 2).run(Unit) } as AccountPhoto
        return viewModel.buildAvatarParams(viewModel.stateFlow.value.profilePhoto, photo)
    }
}
