/* Stand-in for the shrunk name of kotlinx.serialization.encoding.Decoder: hands on to a real one. */
package xa;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public class c_2 {
  public final Decoder decoder;

  public c_2(Decoder decoder) {
    this.decoder = decoder;
  }

  /** beginStructure. */
  public a_2 b(SerialDescriptor descriptor) {
    return new a_2(decoder.beginStructure(descriptor));
  }
}
