/* Stand-in for a made-up name of kotlinx.serialization.encoding.Encoder, the same thing as xa.d_2. */
package xa;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class Encoder extends d_2 {
  public Encoder(kotlinx.serialization.encoding.Encoder encoder) {
    super(encoder);
  }

  @Override
  public CompositeEncoder b(SerialDescriptor descriptor) {
    return new CompositeEncoder(encoder.beginStructure(descriptor));
  }
}
