/* Stand-in for the shrunk name of kotlinx.serialization.encoding.CompositeDecoder: hands on to a real one. */
package xa;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Wraps a real CompositeDecoder and offers only eight of its calls. Unlike the library interface,
 * it has no decodeSequentially, no decodeCollectionSize, and no byte, short, char, float, double
 * or inline element reads.
 */
public class a_2 {
  public final CompositeDecoder decoder;

  public a_2(CompositeDecoder decoder) {
    this.decoder = decoder;
  }

  /** endStructure. */
  public final void a(SerialDescriptor descriptor) {
    decoder.endStructure(descriptor);
  }

  /** decodeLongElement. */
  public final long C(SerialDescriptor descriptor, int index) {
    return decoder.decodeLongElement(descriptor, index);
  }

  /** decodeSerializableElement. */
  public final Object k(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
    return decoder.decodeSerializableElement(descriptor, index, deserializer, previous);
  }

  /** decodeNullableSerializableElement. */
  public final Object n(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
    return decoder.decodeNullableSerializableElement(descriptor, index, deserializer, previous);
  }

  /** decodeBooleanElement. */
  public final boolean q(SerialDescriptor descriptor, int index) {
    return decoder.decodeBooleanElement(descriptor, index);
  }

  /** decodeStringElement. */
  public final String t(SerialDescriptor descriptor, int index) {
    return decoder.decodeStringElement(descriptor, index);
  }

  /** decodeIntElement. */
  public final int v(SerialDescriptor descriptor, int index) {
    return decoder.decodeIntElement(descriptor, index);
  }

  /** decodeElementIndex. */
  public final int z(SerialDescriptor descriptor) {
    return decoder.decodeElementIndex(descriptor);
  }
}
