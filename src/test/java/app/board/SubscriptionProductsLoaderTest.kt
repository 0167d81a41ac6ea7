package app.board

import app.json.DispatchTask
import backend.Backend
import com.almedor.android.MainActivity
import com.almedor.android.launchApp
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
    fun aPurchaseOfAnOfferEndsUnpaidAndAsksNothingOfTheServer() = Backend().start().use { backend ->
        val model = backend.launchApp().get().model!!
        // The product's monthly and yearly base plans come back as offers.
        val offers = runBlocking { loadProducts(model.billingSession) }
        assertEquals(listOf("monthly", "yearly") to "${MainActivity.PRODUCT_IDS.first()}:yearly", offers.take(2).map { it.plan } to offers[1].token)
        val offer = offers.first()
        // The offer list's tap (DispatchTask kind 16).
        DispatchTask(16, model, offer).invoke()
        ShadowLooper.idleMainLooper()
        assertEquals("PLAY_PURCHASE_FAILED", model.stateFlow.value.status)
        assertNull(model.billingSession.f)
        // No purchase reached the server, which would lift the plan's limits.
        assertTrue(backend.served.isEmpty())
    }
}
