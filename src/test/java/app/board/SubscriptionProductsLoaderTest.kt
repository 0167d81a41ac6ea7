package app.board

import app.json.DispatchTask
import backend.Backend
import com.almedor.android.launchApp
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SubscriptionProductsLoaderTest {
    @Test
    fun theMonthlyAndYearlyBasePlansComeBackAsOffers() = runBlocking {
        val offers = loadProducts(BillingSession(BillingClient(), listOf("almedor_plus")))
        assertEquals(listOf("monthly", "yearly"), offers.map { it.plan })
        assertEquals("almedor_plus:yearly", offers[1].token)
    }

    @Test
    fun aPurchaseOfAnOfferEndsUnpaidAndAsksNothingOfTheServer() = Backend().start().use { backend ->
        val model = backend.launchApp().get().model!!
        val offer = runBlocking { loadProducts(model.billingSession) }.first()
        // The offer list's tap (DispatchTask kind 16).
        DispatchTask(16, model, offer).invoke()
        ShadowLooper.idleMainLooper()
        assertEquals("PLAY_PURCHASE_FAILED", model.stateFlow.value.status)
        assertNull(model.billingSession.f)
        // No purchase reached the server, which would lift the plan's limits.
        assertTrue(backend.served.isEmpty())
    }
}
