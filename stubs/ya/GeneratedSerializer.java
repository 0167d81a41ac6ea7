/*
 * Stand-in for a made-up name of kotlinx.serialization.internal.GeneratedSerializer whose members
 * take the made-up encoder and decoder types: it is a real GeneratedSerializer, handing on to them.
 */
package ya;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface GeneratedSerializer extends ua.KSerializer, kotlinx.serialization.internal.GeneratedSerializer {
  Object deserialize(xa.Decoder decoder);

  void serialize(xa.Encoder encoder, Object value);

  @Override
  wa.SerialDescriptor getDescriptor();

  @Override
  ua.KSerializer[] childSerializers();

  @Override
  default Object deserialize(Decoder decoder) {
    return deserialize(new xa.Decoder(decoder));
  }

  @Override
  default void serialize(Encoder encoder, Object value) {
    serialize(new xa.Encoder(encoder), value);
  }
}
