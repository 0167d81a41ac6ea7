/*
 * Files a content report for the shared board and stores the returned report id in the editor
 * state. Before and after the request, it checks that the same board, session and account are
 * still current. Errors are rethrown only while that still holds, so a report cut off by a board
 * or account switch ends quietly, while cancellation always propagates.
 */
package app.board

import java.util.regex.Pattern
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

class ContentReportJob(
    private val label: String,
    private val report: ReceivedNote,
    private val viewModel: BoardEditorViewModel,
    private val revision: Long,
    private val version: Int,
    private val scope: Account
) : suspend () -> Unit {
    /** The report as BoardActionHandler kind 3 hands it to onEvent, with the compiled form's completion (unused). */
    constructor(label: String, report: ReceivedNote, viewModel: BoardEditorViewModel, revision: Long, version: Int, scope: Account,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(label, report, viewModel, revision, version, scope)

    override suspend fun invoke() = run()

    suspend fun run() {
        try {
            val current = isCurrentSession(revision, viewModel, version, report, scope)
            if (!current) return
            // Only these four reasons are accepted; any other label throws
            // IllegalArgumentException, which the handler below rethrows only if the session is
            // still current.
            require(label in listOf("abuse", "illegal", "spam", "other"))
            val token = report.sourceToken ?: fa.m_2.z0(fa.m_2.w0(report.url, '#', ""), '.')
            // The token must be exactly 43 characters of letters, digits, underscore or hyphen,
            // otherwise the report is refused before any request.
            require(Pattern.compile("[A-Za-z0-9_-]{43}").matcher(token).matches())
            // The kind sent follows the token's origin: source when the board carries a
            // sourceToken, encrypted-copy when the token came from the URL.
            val response = viewModel.api.requestWithDefaults("content-reports", AuthRequestType.POST, JsonCodec.objectOf("token" to JsonPrimitive(token), "kind" to JsonPrimitive(if (report.sourceToken != null) "source" else "encrypted-copy"), "reason" to JsonCodec.stringValue(label)))
            if (isCurrentSession(revision, viewModel, version, report, scope)) {
                val state = viewModel.stateFlow
                while (true) {
                    val old = state.value
                    // Compare-and-set retries on concurrent updates so fields changed by other
                    // jobs meanwhile are kept.
                    if (state.compareAndSet(old, old.copy(reportCategory = response["id"]!!.jsonPrimitive.content))) break
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown first so the generic handler never swallows it.
            throw e
        } catch (e: Exception) {
            if (isCurrentSession(revision, viewModel, version, report, scope)) throw e
        }
    }

    // True while the same shared board is still open in the same session and the account is still active
    private suspend fun isCurrentSession(
        revision: Long,
        viewModel: BoardEditorViewModel,
        version: Int,
        report: ReceivedNote,
        scope: Account
    ): Boolean {
        if (revision == viewModel.sharedBoardRevision && version == viewModel.sessionVersion) {
            val shared = viewModel.stateFlow.value.sharedBoard
            if (shared?.url == report.url) {
                return viewModel.isAccountActive(scope)
            }
        }
        return false
    }
}
