/*
 * Deletes the signed-in account on the server, then removes its local traces. It cancels
 * background jobs, erases the account's stored data under the session mutex on the IO dispatcher,
 * notifies the platform on the main thread, clears the current account and resets the editor
 * state. If the DELETE call throws, none of the local steps run.
 */
package app.board

import app.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive

class AccountDeletion(private val viewModel: BoardEditorViewModel)
{
    suspend fun run() {
        viewModel.api.executeWithSession(
            "account",
            HttpMethod.DELETE,
            jsonObjectOf("confirmation" to JsonPrimitive("DELETE"))
        )
        viewModel.syncJob?.cancel()
        val account = viewModel.api.accountStore.currentAccount()
        // Without a current account or a derivable key, the stored data is left in place and the
        // remaining steps still run.
        if (account != null) {
            val accountKey = accountKey(account)
            if (accountKey != null) {
                // Remove the deleted account's local data while no other session work runs.
                viewModel.sessionMutex.withLock {
                    val localStore = viewModel.localStore
                    withContext(Dispatchers.IO) {
                        localStore.deleteAccountData(accountKey)
                    }
                    viewModel.savedDraft = null // the deleted draft is no longer the one the next saveDraft replaces
                }
            }
        }
        viewModel.sessionGeneration++
        viewModel.pollJob?.cancel()
        val platform = viewModel.platform
        withContext(Dispatchers.Main) {
            platform.onAccountRemoved()
        }
        val stateFlow = viewModel.stateFlow
        viewModel.api.accountStore.setCurrentAccount(null)
        viewModel.finishAudioRecording(true) // a running recording ends with its account, kept unsent as that account's (the next account's finish drops it)
        // Start from a fresh state, keeping only the device-level settings.
        val deviceName = stateFlow.value.deviceName
        val notificationsEnabled = stateFlow.value.notificationsEnabled
        val mutedBoards = stateFlow.value.mutedBoards
        val pinnedBoards = stateFlow.value.pinnedBoards
        val themeName = stateFlow.value.themeName
        val useSystemTheme = stateFlow.value.useSystemTheme
        val seenHints = stateFlow.value.seenHints
        stateFlow.value = AppState(
            night = stateFlow.value.night, deviceChosen = stateFlow.value.deviceChosen, deviceMode = stateFlow.value.deviceMode, language = stateFlow.value.language,
            useSystemTheme = useSystemTheme,
            themeName = themeName,
            seenHints = seenHints,
            deviceName = deviceName,
            notificationsEnabled = notificationsEnabled,
            mutedBoards = mutedBoards,
            pinnedBoards = pinnedBoards
        )
        // The account list is refreshed last, after the current account has been set to null.
        viewModel.refreshAccounts()
    }
}
