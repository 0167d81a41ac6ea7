/* Stand-in for the shrunk name of Compose ui's Offset, boxed: a plain value. */
package q1;

public final class b_2 {
  private b_2() {}

  /** The packed x and y. */
  public long a_3;

  public b_2(long a) {
    this.a_3 = a;
  }

  /** Offset equality of two packed values */
  public static boolean b(long a, long b) {
    return a == b;
  }

  /** minus of two packed offsets */
  public static long d(long a, long b) {
    return pack(Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32)),
        Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b));
  }

  /** plus of two packed offsets */
  public static long e(long a, long b) {
    return pack(Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32)),
        Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b));
  }

  private static long pack(float x, float y) {
    return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
  }
}
