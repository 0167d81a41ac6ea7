/*
 * The app's side of a Play Billing purchase: its session (the billing client's products and the
 * waiter of the purchase in flight) and where a completed purchase's list goes (ShareCoroutine
 * kind 1 calls handlePurchases once the billing result is OK).
 */
package app.board

class BillingBridge(
    @JvmField val session: BillingSession,
    /** Verifies the purchases with the server, which then lifts the plan's limits. */
    private val verifyPurchases: suspend (List<*>) -> Unit,
) {
    suspend fun handlePurchases(purchases: List<*>) = verifyPurchases(purchases)
}
