package app.board

import android.graphics.Bitmap
import android.net.Uri
import backend.Backend
import com.almedor.android.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BoardFileExporterTest {
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun aBoardImageIsExportedToExportedNotesAndTheProviderServesIt() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("almedor_api", 0).edit().putString("base_url", backend.baseUrl).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Robolectric has no PdfDocument (its native document is closed at once), so the bytes are a PNG.
        val png = java.io.ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val uri = runBlocking {
            withContext(Dispatchers.IO, BoardFileExporter(activity.model!!.appContext, png, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        } as Uri
        assertTrue(uri.path!!.startsWith("/exported_notes/") && uri.path!!.endsWith("-AlmeDor-pizarra.png"))
        assertArrayEquals(png, app.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
    }
}
