/*
 * Deletes or writes one encrypted board snapshot file, always while holding the store's mutex.
 * Mode 0 deletes and any other value writes. Writing serializes the snapshot to JSON and encrypts
 * it with AES-GCM. It keeps a copy of an existing file that cannot be read, then writes through
 * startWrite/finishWrite. Both the plaintext and the payload buffers are zeroed afterwards.
 */
package app.board

import java.io.File
import javax.crypto.Cipher
import m8.ImageRepository

internal class EncryptedCacheWriter(
    private val store: ImageRepository,
    private val entry: BoardSnapshot,
    private val mode: Int,
) {
    suspend fun run() {
        when (mode) {
            0 -> deleteEntry()
            else -> writeEntry()
        }
    }

    private suspend fun deleteEntry() {
        val mutex = store.mutex
        mutex.lock()
        try {
            val snapshot = entry
            // The file is deleted only if its stored state equals this entry, so a different
            // snapshot saved under the same id survives.
            if (store.loadSealedState(snapshot.id) == snapshot) {
                store.getSealedFile(snapshot.id).delete()
            }
        } finally {
            mutex.unlock()
        }
    }

    private suspend fun writeEntry() {
        val mutex = store.mutex
        mutex.lock()
        try {
            val snapshot = entry
            // A failed require throws IllegalArgumentException, and the outer finally still
            // releases the mutex.
            require(snapshot.id.isNotBlank() && snapshot.id.length <= 256)
            require(snapshot.content.items.size == 6)
            val serialized = JsonCodec.json.encodeToString(BoardSnapshot.serializer(), snapshot)
            val byteArray = serialized.toByteArray(Charsets.UTF_8)
            try {
                // The size cap is checked on the plaintext before any encryption is done.
                require(byteArray.size <= 2097124)
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(1, store.getOrCreateSecretKey())
                // The id is bound as associated data; the IV is stored in front of the ciphertext.
                cipher.updateAAD(snapshot.id.toByteArray(Charsets.UTF_8))
                // The GCM doFinal output carries the authentication tag after the ciphertext.
                val payload = cipher.iv + cipher.doFinal(byteArray)
                val sealedFile = store.getSealedFile(snapshot.id)
                if (sealedFile.baseFile.exists()) {
                    try {
                        // The loaded value is discarded; this call only tests whether the existing
                        // file can still be read.
                        store.loadSealedState(snapshot.id)
                    } catch (exception: Exception) {
                        // Keep a copy of an existing file that can no longer be read.
                        val unreadableFile = File("${sealedFile.baseFile.path}.unreadable")
                        // An existing copy is never overwritten, so the first unreadable version
                        // is the one kept.
                        if (!unreadableFile.exists()) {
                            s9.c_2.p0(sealedFile.baseFile, unreadableFile)
                        }
                    }
                }
                val stream = sealedFile.startWrite()
                try {
                    stream.write(payload)
                    sealedFile.finishWrite(stream)
                } catch (exception: Exception) {
                    // A failed write is abandoned through failWrite before the exception
                    // propagates.
                    sealedFile.failWrite(stream)
                    throw exception
                } finally {
                    // Zeroing in finally clears the buffers on success and on failure alike.
                    payload.fill(0)
                }
            } finally {
                byteArray.fill(0)
            }
        } finally {
            mutex.unlock()
        }
    }
}
