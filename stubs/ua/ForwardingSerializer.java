/* Stand-in helper: a ua.a_2 (the shrunk KSerializer) that hands every call on to a real kotlinx serializer. */
package ua;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public class ForwardingSerializer implements a_2 {
  private final kotlinx.serialization.KSerializer target;

  public ForwardingSerializer(kotlinx.serialization.KSerializer target) {
    this.target = target;
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return target.getDescriptor();
  }

  @Override
  public Object deserialize(Decoder decoder) {
    return target.deserialize(decoder);
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    target.serialize(encoder, value);
  }
}
