/* Stand-in for the shrunk gradient maker of Compose ui's Brush: p gives a plain value. */
package r7;

public final class e_2 {
  private e_2() {}

  /** a vertical gradient of colors */
  public static Object p(java.util.List colors) {
    return colors;
  }
}
