/* Stand-in for the shrunk name of Compose ui's Dp (boxed: e its value) and its helpers: a is equals, b toString. */
package g3;

public final class f_2 implements Comparable<f_2> {
  public static boolean a(float value, float other) {
    return Float.compare(value, other) == 0;
  }

  public static String b(float value) {
    return value + ".dp";
  }

  public final float e;

  public f_2(float value) {
    this.e = value;
  }

  @Override
  public int compareTo(f_2 other) {
    return Float.compare(e, other.e);
  }
}
