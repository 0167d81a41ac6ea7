/* Stand-in for the shrunk name of Compose foundation gestures' helpers: a(delta) whether a scroll delta is too small to matter. */
package w;

public final class i0_2 {
  private i0_2() {}

  public static boolean a(float delta) {
    return Math.abs(delta) < 0.5F;
  }
}
