package m8

import app.board.BoardSnapshot
import app.board.EncryptedCacheWriter
import app.board.PublicBoardItem
import app.board.PublicBoardView
import java.io.File
import javax.crypto.AEADBadTagException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageRepositoryTest {
    private val repository = ImageRepository(null, null, RuntimeEnvironment.getApplication().filesDir)

    private fun snapshot(title: String) =
        BoardSnapshot("board-1", PublicBoardView("alice", 3, true, title, List(6) { PublicBoardItem(3, it, "text", null, null, 0, null, null, null, null) }, true))

    @Before
    fun setUp() = keystore.AndroidKeyStore.install()

    @Test
    fun sealedSnapshotIsWrittenAndReadBack() = runBlocking {
        EncryptedCacheWriter(repository, snapshot("Hi"), 1).run()
        assertEquals(snapshot("Hi"), repository.loadSealedState("board-1"))
    }

    @Test
    fun tamperedFileIsRefusedAndKeptAsideWhenOverwritten() = runBlocking {
        EncryptedCacheWriter(repository, snapshot("Hi"), 1).run()
        val file = repository.getSealedFile("board-1").baseFile
        val tampered = file.readBytes().also { it[it.size - 1] = (it[it.size - 1] + 1).toByte() }
        file.writeBytes(tampered)
        try {
            repository.loadSealedState("board-1")
            throw AssertionError("a tampered file was read")
        } catch (expected: AEADBadTagException) {
        }
        EncryptedCacheWriter(repository, snapshot("Again"), 1).run()
        assertEquals("Again", repository.loadSealedState("board-1")!!.content.title)
        assertArrayEquals(tampered, File("${file.path}.unreadable").readBytes())
    }
}
