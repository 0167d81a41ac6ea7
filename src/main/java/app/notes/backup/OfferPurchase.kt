/*
 * Buys a store offer's plan for the account (the offer list's tap, DispatchTask kind 16): it opens
 * the billing client's purchase screen and waits for the purchase's end, which the billing
 * client's result brings to the session's waiter (ShareCoroutine kind 1). A purchase that does not
 * go through shows its code as the state's status, as the other billing codes show.
 */
package app.notes.backup

import app.board.AppException
import app.board.BoardEditorViewModel
import app.board.StoreOffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * As an event for BoardEditorViewModel.onEvent. The completion and [variant] are the suspend-lambda
 * shape Java callers build it with; variant 3, the only one built, is the purchase.
 */
class OfferPurchase(
    private val viewModel: BoardEditorViewModel,
    private val offer: StoreOffer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val session = viewModel.billingSession
        try {
            suspendCancellableCoroutine<Unit> { waiter ->
                session.f = waiter
                val result = session.launchPurchase(viewModel.appContext.activity, offer)
                // A screen that did not open ends the purchase at once, with the codes of a purchase's result.
                if (result.a != 0) {
                    session.f = null
                    waiter.resumeWithException(AppException(if (result.a == 1) "PLAY_CANCELLED" else "PLAY_PURCHASE_FAILED"))
                }
            }
        } catch (e: AppException) {
            viewModel.stateFlow.update { it.copy(status = e.code) }
        }
    }
}
