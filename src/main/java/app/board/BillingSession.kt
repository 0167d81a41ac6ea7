/*
 * The app's side of Play Billing: the subscription products of the plans, asked of the billing
 * client.
 */
package app.board

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex

class BillingSession(private val client: BillingClient, private val productIds: List<String>) {
    /** Held while the products are loaded, so that loads do not overlap. */
    val eventMillis = Mutex()

    /** The products of productIds as the store lists them. */
    suspend fun queryProducts(): List<ProductDetails> = client.queryProductDetails(productIds)

    /** The waiter of the purchase in flight, resumed when the billing client reports its result (ShareCoroutine kind 1). */
    @JvmField var f: CancellableContinuation<Unit>? = null

    /** Opens the store's purchase screen for the offer's plan; the billing result is 0 when it opened. */
    fun launchPurchase(activity: Activity, offer: StoreOffer): s5.g_2 =
        client.launchBillingFlow(activity, offer.product, offer.token)
}
