/* Stand-in for the shrunk name of Compose ui's ColorKt: d is Color(argb). */
package r1;

public final class f0_2 {
  private f0_2() {}

  /** Color(argb as a long) */
  public static long d(long argb) {
    return argb;
  }
}
