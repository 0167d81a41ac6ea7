/* Stand-in for a made-up name of CompositeEncoder, the same thing as xa.b_2. */
package xa;

public final class CompositeEncoder extends b_2 {
  public CompositeEncoder(kotlinx.serialization.encoding.CompositeEncoder encoder) {
    super(encoder);
  }
}
