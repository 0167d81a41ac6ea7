/*
 * The billing catalog as SuspendBlock's case 5 reads it: task is the store task it waits on before
 * going on to its purchase check, verifyPurchases (PurchaseFlowContinuation's function), which asks
 * the billing client which purchases the store holds. Nothing builds it in the build.
 */
package app.board

import app.async.Task
import app.autofill.menu.SuspendBlock
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

class BillingCatalog(@JvmField val task: Task<*>, private val client: BillingClient) {
    companion object {
        /**
         * Verifies purchases once the catalog's store task is done: each must be one the store
         * holds for the account, by its token (BillingClient.queryPurchases), else
         * PLAY_PURCHASE_FAILED. The stand-in store holds none, so none passes.
         */
        @JvmStatic
        suspend fun verifyPurchases(catalog: BillingCatalog, purchases: List<Purchase>) {
            SuspendBlock(catalog, 5).run(null)
            val owned = catalog.client.queryPurchases().map { it.purchaseToken }
            for (purchase in purchases) {
                if (purchase.purchaseToken !in owned) throw AppException("PLAY_PURCHASE_FAILED")
            }
        }
    }
}
