/* Stand-in for the shrunk name of a Compose foundation text context-menu item's click (its actions and kind): views show their own text menus here, so it is never clicked. */
package t0;

public final class x0_2 implements l0.d_2.Click {
  public x0_2(Object first, Object second, int kind) {}

  @Override
  public void g(l0.g_2 session) {}
}
