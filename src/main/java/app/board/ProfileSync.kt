/*
 * Optionally sends profile changes, then reloads the profile and publishes busy, saved, error and
 * conflict flags through the view model's state flow. A generation captured at the start guards
 * every write, so a run overtaken by a newer generation leaves state alone. checkSession also
 * gates writes. run returns at once while profileBusy is set.
 */
package app.board

import app.boardsync.SessionProvider
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.coroutines.cancellation.CancellationException

class ProfileSync(
    private val api: BoardEditorViewModel,
    private val task: (suspend () -> JsonObject?)?,
    private val forceReload: Boolean,
) {

    private fun JsonElement.stringOf(): String? = jsonPrimitive.contentOrNull

    /**
     * Clears profileBusy only if no newer generation has started since this run began.
     */
    private fun finish(generation: Int) {
        if (generation == api.generation) {
            api.stateFlow.update { it.copy(profileBusy = false) }
        }
    }

    suspend fun run() {
        val bridge = api.api
        val session = (bridge.authClient as SessionProvider).currentSession() ?: return
        if (api.stateFlow.value.profileBusy) return
        val generation = api.generation
        api.stateFlow.update {
            it.copy(profileSaved = false, profileBusy = true, profileError = false, profileConflict = false)
        }
        try {
            if (task != null) {
                // A null change set ends the run without saving or reloading, but the finally
                // block still calls finish.
                val changes = task() ?: return
                if (generation != api.generation) return
                bridge.requestWithDefaults("account/profile", s8.r_2.d, changes, session = session)
            }
            val response = bridge.requestWithDefaults("account/profile", session = session)
            val profile = response["profile"]!!.jsonObject
            val photo = profile["avatar_webp"]?.stringOf()
            val photoThumb = profile["avatar_thumb"]?.stringOf()
            if (generation != api.generation) return
            if (api.checkSession(session)) {
                val values = LinkedHashMap<String, String>()
                for (key in AccountProfile.fieldKeys as List<String>) {
                    // Every field key gets an entry, and missing or null values become empty
                    // strings.
                    values[key] = profile[key]?.stringOf().orEmpty()
                }
                val email = profile["email"]?.stringOf().orEmpty()
                val account = AccountProfile(email, values)
                // A photo is kept only when both avatar strings are present.
                val avatar = if (photo != null && photoThumb != null) AccountPhoto(photo, photoThumb) else null
                api.stateFlow.update {
                    it.copy(
                        accountProfile = account,
                        profileSaved = task != null,
                        profilePhoto = avatar,
                    )
                }
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so it propagates instead of being reported as a profile
            // error.
            throw error
        } catch (error: Exception) {
            if (generation != api.generation) return
            if (api.checkSession(session)) {
                // Only an AppException with code PROFILE_CONFLICT sets the conflict flag. Any
                // other failure sets just profileError.
                val conflict = (error as? AppException)?.code == "PROFILE_CONFLICT"
                api.stateFlow.update { it.copy(profileError = true, profileConflict = conflict) }
            }
        } finally {
            finish(generation)
        }
    }

}
