/* Stand-in for the shrunk name of kotlinx.serialization.encoding.CompositeEncoder: hands on to a real one. */
package xa;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public class b_2 {
  public final CompositeEncoder encoder;

  public b_2(CompositeEncoder encoder) {
    this.encoder = encoder;
  }

  /** endStructure. */
  public final void a(SerialDescriptor descriptor) {
    encoder.endStructure(descriptor);
  }

  /** encodeNullableSerializableElement. */
  public final void d(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
    encoder.encodeNullableSerializableElement(descriptor, index, serializer, value);
  }

  /** encodeLongElement. */
  public final void D(SerialDescriptor descriptor, int index, long value) {
    encoder.encodeLongElement(descriptor, index, value);
  }

  /** encodeStringElement. */
  public final void g(SerialDescriptor descriptor, int index, String value) {
    encoder.encodeStringElement(descriptor, index, value);
  }

  /** shouldEncodeElementDefault. */
  public final boolean n(SerialDescriptor descriptor) {
    // This stub always asks about element 0, unlike kotlinx.serialization's
    // shouldEncodeElementDefault, which takes the element's index from its caller, so a format
    // answering per element is consulted only for index 0.
    return encoder.shouldEncodeElementDefault(descriptor, 0);
  }

  /** encodeBooleanElement. */
  public final void q(SerialDescriptor descriptor, int index, boolean value) {
    encoder.encodeBooleanElement(descriptor, index, value);
  }

  /** encodeIntElement, with the index and value first. */
  public final void u(int index, int value, SerialDescriptor descriptor) {
    encoder.encodeIntElement(descriptor, index, value);
  }

  /** encodeSerializableElement. */
  public final void x(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
    encoder.encodeSerializableElement(descriptor, index, serializer, value);
  }
}
