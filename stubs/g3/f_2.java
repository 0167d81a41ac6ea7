/* Stand-in for the shrunk name of Compose ui's Dp helpers: a is equals, b toString. */
package g3;

public final class f_2 {
  private f_2() {}

  public static boolean a(float value, float other) {
    return Float.compare(value, other) == 0;
  }

  public static String b(float value) {
    return value + ".dp";
  }
}
