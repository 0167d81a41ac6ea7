/*
 * The public board's report send (BoardScreens.showSendReport): clears the last outcome, then in
 * the screen's scope reports the nickname's board for the chosen reason (UsernameParser's
 * reportReasons); the sent flag or the refusal's code is the outcome, and the form takes taps
 * again at the end.
 */
package app.board

import app.api.ApiException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import m8.ImageRepository

class ResetFlagsAction(
    private val scope: CoroutineScope,
    private val busy: y0.w0_2,
    private val sent: y0.w0_2,
    private val profiles: ImageRepository,
    private val nickname: String,
    private val reason: y0.b1_2,
    private val error: y0.w0_2,
) : () -> Unit {
    override fun invoke() {
        busy.value = true
        sent.value = false
        error.value = null
        scope.launch {
            try {
                profiles.reportPublicProfile(nickname, UsernameParser.reportReasons[reason.h()] as String)
                sent.value = true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = (e as? ApiException)?.code ?: e.toString()
            } finally {
                busy.value = false
            }
        }
    }
}
