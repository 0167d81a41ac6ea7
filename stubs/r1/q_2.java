/* Stand-in for the shrunk name of Compose ui's Color (boxed): a plain value. */
package r1;

public final class q_2 {
  public final long a;

  public q_2(long value) {
    this.a = value;
  }

  /** Color.Transparent */
  public static final long f = 0L;

  /** Color.Unspecified */
  public static final long UNSPECIFIED = 16L;
  /** Color.Black */
  public static final long b = 0xFF000000L;
  /** Color.copy(alpha) */
  public static long b(float alpha, long color) {
    return ((long) Math.round(alpha * 255) << 24) | (color & 0xFFFFFFL);
  }
  /** Color.Unspecified (the shrunk name) */
  public static final long g = 16L;

  /** Color.alpha */
  public static float d(long color) {
    return ((color >> 24) & 0xFF) / 255f;
  }
}
