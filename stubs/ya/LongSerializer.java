/* Stand-in for a made-up name of kotlinx.serialization.internal.LongSerializer, the same thing as ya.k0_2. */
package ya;

public final class LongSerializer extends k0_2 {
  public static final LongSerializer INSTANCE = new LongSerializer();
}
