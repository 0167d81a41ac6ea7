package com.almedor.android

import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityModelTest {
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun languageSetBeforeStartShowsInTheModelsState() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("almedor_api", 0).edit().putString("base_url", backend.baseUrl).commit()
        app.getSharedPreferences(MainActivity.PREFERENCES, 0).edit().putString("language", "de").commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("de", activity.model!!.stateFlow.value.language)
    }

    @Test
    fun backClosesTheOpenOverlayThenFinishes() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("almedor_api", 0).edit().putString("base_url", backend.baseUrl).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val model = activity.model!!
        model.overlay.value = "menu"
        activity.onBackPressed()
        assertNull(model.overlay.value)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
