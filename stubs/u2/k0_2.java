/* Stand-in for the shrunk name of Compose ui text's TextRange: a packs the start in the high 32 bits and the end in the low 32. */
package u2;

public final class k0_2 {
  public final long a;

  public k0_2(long a) {
    this.a = a;
  }

  /** collapsed: start equals end */
  public static boolean c(long range) {
    return (int) (range >> 32) == (int) range;
  }

  /** equals of a packed range and a boxed one */
  public static boolean a(long range, Object other) {
    return other instanceof k0_2 && ((k0_2) other).a == range;
  }

  /** equals of two packed ranges */
  public static boolean b(long range, long other) {
    return range == other;
  }

  /** min: the lower of a packed range's two ends. */
  public static int f(long range) {
    return Math.min((int) (range >> 32), (int) range);
  }

  /** max: the higher of a packed range's two ends. */
  public static int e(long range) {
    return Math.max((int) (range >> 32), (int) range);
  }

  /** length: the distance between the two ends. */
  public static int d(long range) {
    return e(range) - f(range);
  }

  /** The companion, read and unused by its caller. */
  public static final int c = 0;
}
