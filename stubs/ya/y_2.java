/*
 * Stand-in for the shrunk name of kotlinx.serialization.internal.GeneratedSerializer: a serializer
 * written with the shrunk members a (deserialize), b (childSerializers), c (serialize) and d
 * (descriptor) is a real GeneratedSerializer, its real members handing on to those.
 */
package ya;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface y_2 extends ua.a_2, GeneratedSerializer {
  Object a(xa.c_2 decoder);

  ua.a_2[] b();

  void c(xa.d_2 encoder, Object value);

  wa.e_2 d();

  @Override
  default Object deserialize(Decoder decoder) {
    return a(new xa.c_2(decoder));
  }

  @Override
  default KSerializer[] childSerializers() {
    return b();
  }

  @Override
  default void serialize(Encoder encoder, Object value) {
    c(new xa.d_2(encoder), value);
  }

  @Override
  default SerialDescriptor getDescriptor() {
    return d();
  }
}
