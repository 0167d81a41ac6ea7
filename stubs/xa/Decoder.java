/* Stand-in for a made-up name of kotlinx.serialization.encoding.Decoder, the same thing as xa.c_2. */
package xa;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class Decoder extends c_2 {
  public Decoder(kotlinx.serialization.encoding.Decoder decoder) {
    super(decoder);
  }

  @Override
  public CompositeDecoder b(SerialDescriptor descriptor) {
    return new CompositeDecoder(decoder.beginStructure(descriptor));
  }
}
