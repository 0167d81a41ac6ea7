/*
 * Submits a nickname and stores the returned profile in stateFlow, only while version equals
 * retryCount; if the nickname is already set, the stored profile is read instead.
 */
package app.board

import app.api.ApiException
import app.boardsync.SessionProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * busy is cleared in finally, even on errors or a stale version.
 */
internal suspend fun BoardEditorViewModel.setNicknameWith(version:Int,nickname:String){try{
if(version==retryCount){
val session=(api.authClient as SessionProvider).currentSession()?:throw ApiException("SESSION_REQUIRED",401)
val response=try{api.requestWithDefaults("account/nickname",AuthRequestType.NICKNAME,JsonCodec.jsonObjectOf(Pair("nickname",JsonPrimitive(nickname))))}catch(e:ApiException){
// Only NICKNAME_ALREADY_SET leads to the profile fallback.
if(e.text!="NICKNAME_ALREADY_SET")throw e
// Nickname already set: fall back to the stored profile, which must carry a nickname
val fallback=try{api.requestWithDefaults("account/nickname")}catch(failure:CancellationException){throw failure}catch(_:Exception){throw e}
// A failed fallback, or one without a nickname, rethrows the original error; cancellation still
// propagates.
fallback["nickname"]?.jsonPrimitive?.contentOrNull?:throw e
fallback
}
api.checkSession(session)
// Rechecked after the suspending calls, so a stale response does not overwrite a newer attempt's
// profile.
if(version==retryCount){
stateFlow.update{state->state.copy(account=response)}
}
}}finally{busy=false}}

/** The nickname claim posted through onEvent (CallbackAdapter kind 0): setNicknameWith under the retry count it was made with. */
class SetNicknameContinuation(private val version: Int, private val viewModel: BoardEditorViewModel, private val nickname: String, completion: Any?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.setNicknameWith(version, nickname)
}

/**
 * Passes null as saveNote's last argument.
 */
internal suspend fun BoardEditorViewModel.saveNoteWith(note: Note, session: Account, version: Int, title: String?) = saveNote(note, session, version, title, null)
