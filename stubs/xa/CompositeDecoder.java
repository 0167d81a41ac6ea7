/* Stand-in for a made-up name of CompositeDecoder, the same thing as xa.a_2. */
package xa;

public final class CompositeDecoder extends a_2 {
  public CompositeDecoder(kotlinx.serialization.encoding.CompositeDecoder decoder) {
    super(decoder);
  }
}
