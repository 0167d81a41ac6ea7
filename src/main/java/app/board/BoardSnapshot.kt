/*
 * One board's snapshot as the encrypted cache keeps it (EncryptedCacheWriter, sealed under its id):
 * the id and the public board it holds, whose six items the cache requires.
 */
package app.board

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Equality and copy compare both the id and the whole PublicBoardView.
 */
data class BoardSnapshot(val id: String, val content: PublicBoardView) {
    companion object {
        fun serializer(): KSerializer<BoardSnapshot> = BoardSnapshotSerializer
    }
}

/** The snapshot as {"id": …, "content": the PublicBoardView}; both are required. */
private object BoardSnapshotSerializer : KSerializer<BoardSnapshot> {
    /**
     * The cast is unchecked, so a mismatched serializer would fail only when a snapshot is encoded
     * or decoded.
     */
    @Suppress("UNCHECKED_CAST")
    private val content = PublicBoardSerializer.INSTANCE as KSerializer<PublicBoardView>

    /**
     * Element indices follow declaration order, id 0 and content 1; serialize and deserialize both
     * rely on these numbers.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.board.BoardSnapshot") {
        element<String>("id")
        element("content", content.descriptor)
    }

    /**
     * Both fields are always written, matching the read, which requires both.
     */
    override fun serialize(encoder: Encoder, value: BoardSnapshot) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeSerializableElement(descriptor, 1, content, value.content)
    }

    override fun deserialize(decoder: Decoder): BoardSnapshot = decoder.decodeStructure(descriptor) {
        var id: String? = null
        var view: PublicBoardView? = null
        // Fields are taken in whatever order the decoder yields them; a key seen twice keeps its
        // last value, and any index other than 0 or 1 throws.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> id = decodeStringElement(descriptor, 0)
                1 -> view = decodeSerializableElement(descriptor, 1, content)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // A missing field throws rather than defaulting: {"id": "b1"} alone fails with "content is
        // missing".
        BoardSnapshot(id ?: throw SerializationException("id is missing"), view ?: throw SerializationException("content is missing"))
    }
}
