/* Stand-in for the shrunk name of kotlinx.serialization.encoding.Encoder: hands on to a real one. */
package xa;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public class d_2 {
  public final Encoder encoder;

  public d_2(Encoder encoder) {
    this.encoder = encoder;
  }

  /** beginStructure. */
  public b_2 b(SerialDescriptor descriptor) {
    return new b_2(encoder.beginStructure(descriptor));
  }
}
