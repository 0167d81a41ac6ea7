/* Stand-in for the shrunk name of Compose foundation's text context-menu popup: views show their own text menus, so it shows nothing. */
package n0;

public final class l_2 {
  private l_2() {}

  public static void a(l0.g_2 session, l0.c_2 style, y0.r_2 composer, int changed) {}
}
