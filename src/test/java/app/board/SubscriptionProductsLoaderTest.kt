package app.board

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionProductsLoaderTest {
    @Test
    fun theMonthlyAndYearlyBasePlansComeBackAsOffers() = runBlocking {
        val offers = loadProducts(BillingSession(BillingClient(), listOf("almedor_plus")))
        assertEquals(listOf("monthly", "yearly"), offers.map { it.plan })
        assertEquals("almedor_plus:yearly", offers[1].token)
    }
}
