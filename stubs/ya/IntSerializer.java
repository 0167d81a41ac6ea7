/* Stand-in for a made-up name of kotlinx.serialization.internal.IntSerializer, the same thing as ya.e0_2. */
package ya;

public final class IntSerializer extends e0_2 {
  public static final IntSerializer INSTANCE = new IntSerializer();
}
