/* Stand-in for the shrunk name of kotlin.math: z is roundToLong, y roundToInt, handing on to them. */
package z9;

public final class a_2 {
  private a_2() {
  }

  public static long z(float value) {
    return kotlin.math.MathKt.roundToLong(value);
  }

  public static int y(float value) {
    return kotlin.math.MathKt.roundToInt(value);
  }

  /** Compose ui's Velocity(x, y), merged in: packed, x high. */
  public static long d(float x, float y) {
    return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
  }
}
