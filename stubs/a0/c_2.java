/* Stand-in for the shrunk name of Compose foundation's Arrangement.Horizontal: a plain value. */
package a0;

public interface c_2 {
  /** WindowInsets.current: the window's insets (none on a plain view) */
  static g1_2 e(y0.r_2 composer) {
    return g1_2.current;
  }
}
