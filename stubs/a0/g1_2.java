/* Stand-in for the shrunk name of Compose foundation's WindowInsetsHolder: the window's insets, none on a plain view (v its cache by view). */
package a0;

public final class g1_2 {
  public static final java.util.WeakHashMap v = new java.util.WeakHashMap();
  static final g1_2 current = new g1_2();
  /** the safe drawing insets */
  public final Insets k = new Insets();

  /** WindowInsets: b the left, c the right side, in px */
  public static final class Insets {
    public int b(g3.c_2 density, g3.m_2 direction) {
      return 0;
    }

    public int c(g3.c_2 density, g3.m_2 direction) {
      return 0;
    }
  }
}
