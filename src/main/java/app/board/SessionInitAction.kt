/*
 * The send action of the guest contribution form (ContributionScreens.ContributionForm): sends the
 * trimmed name and text for the received token through submit (the view model's
 * contributeToSharedBoard) under a submission id held in the result state. The form replaces that
 * state whenever the trimmed name, the trimmed text or the token change, so a resend of the same
 * contribution keeps its id and the server keeps one copy; saveNote (NoteSaveCoroutine.kt) clears
 * it after a send that went through, writes the outcome message and clears sending.
 */
package app.board

import androidx.compose.runtime.MutableState
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class SessionInitAction(
    private val scope: CoroutineScope,
    private val sending: y0.w0_2,
    private val message: y0.w0_2,
    private val result: y0.w0_2,
    private val submit: Function5<*, *, *, *, *, *>,
    private val token: String,
    private val words: List<*>,
    private val name: y0.w0_2,
    private val text: y0.w0_2,
) : w9.a_2 {
    override fun a(): Any {
        val submissionId = result.getValue() as String? ?: UUID.randomUUID().toString()
        result.setValue(submissionId)
        sending.setValue(true)
        scope.launch {
            saveNote(
                submit as suspend (String, String, String, String) -> Unit, token, submissionId, words as List<String>,
                name.real as MutableState<String>, text.real as MutableState<String>, result.real as MutableState<String?>,
                message.real as MutableState<String?>, sending.real as MutableState<Boolean>,
            )
        }
        return Unit
    }
}
