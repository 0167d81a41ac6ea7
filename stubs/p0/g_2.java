/* Stand-in for the shrunk name of the composition local of the text context-menu provider (a): none by default, as views show their own text menus here. */
package p0;

public final class g_2 {
  private g_2() {}

  public static final y0.o2_2 a = new y0.o2_2(() -> null);
}
