/*
 * Holds suspend helpers for a billing session and the board editor. One loads purchasable plans
 * under the session's lock, one refreshes the board on a best-effort basis, and one is a fan-in
 * worker that forwards one flow into a channel shared with sibling workers.
 */
package app.board

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger

/**
 * Queries the subscription products while holding the session lock and returns a [StoreOffer]
 * for every monthly or yearly base plan that has no offer id and exactly one pricing phase.
 */
internal suspend fun loadProducts(
    session: BillingSession,
): List<StoreOffer> =
    session.eventMillis.withLock {
        val list = ArrayList<StoreOffer>()
        // The query runs inside the lock, so concurrent loads do not overlap.
        val productDetails = session.queryProducts()
        // For example, a product with a monthly plan that has no offer id and one phase, plus a
        // yearly plan that has an offer id, yields a single entry.
        productDetails.forEach { ref ->
            ref.subscriptionOfferDetails
                .orEmpty()
                .filter { item ->
                    item.offerId == null &&
                        (item.basePlanId == "monthly" || item.basePlanId == "yearly")
                }
                .filter { item ->
                    item.pricingPhases.pricingPhaseList.size == 1
                }
                .forEach { item ->
                    val first = item.pricingPhases.pricingPhaseList.first()
                    list += StoreOffer(
                        ref.productId,
                        item.basePlanId,
                        ref.name,
                        first.formattedPrice,
                        item.offerToken,
                    )
                }
        }
        list
    }

/**
 * Runs [BoardEditorViewModel.loadBoard] and then [BoardEditorViewModel.flushPending],
 * ignoring any failure.
 */
internal suspend fun refreshBoard(state: BoardEditorViewModel) {
    // If loadBoard throws, flushPending is skipped and the failure is discarded.
    runCatching {
        state.loadBoards()
        state.flushPending()
    }
}

/**
 * Collects the flow at [index] into [channel] together with its index, and closes [channel]
 * once the last of the collectors sharing [remaining] has finished.
 */
internal suspend fun collectFlowAt(
    flows: Array<out Flow<Any?>>,
    index: Int,
    remaining: AtomicInteger,
    channel: SendChannel<IndexedValue<Any?>>,
) {
    try {
        // Because send suspends while the channel cannot accept more, a slow consumer also slows
        // this collector.
        flows[index].collect { value ->
            channel.send(IndexedValue(index, value))
        }
    } finally {
        // Runs on completion, failure or cancellation. With remaining set to three, for example,
        // the third collector to finish closes the channel.
        if (remaining.decrementAndGet() == 0) {
            channel.close()
        }
    }
}
