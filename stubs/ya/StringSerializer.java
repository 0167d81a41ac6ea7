/* Stand-in for a made-up name of kotlinx.serialization.internal.StringSerializer, the same thing as ya.b1_2. */
package ya;

public final class StringSerializer extends b1_2 {
  public static final StringSerializer INSTANCE = new StringSerializer();
}
