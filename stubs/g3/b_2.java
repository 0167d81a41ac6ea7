/* Stand-in for the shrunk name of Compose ui's ConstraintsKt: plain values, as views measure themselves. */
package g3;

public final class b_2 {
  private b_2() {}

  /** offset(horizontal, vertical): the constraints unchanged */
  public static long i(int horizontal, int vertical, long constraints) {
    return constraints;
  }

  /** constrainWidth */
  public static int g(int width, long constraints) {
    return width;
  }

  /** constrainHeight */
  public static int f(int height, long constraints) {
    return height;
  }

  /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with its default mask: a plain value. */
  public static long a(int minWidth, int maxWidth, int mask) {
    return 0L;
  }
}
