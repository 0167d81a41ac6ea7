/* Stand-in for the shrunk name of Compose foundation's text field context-menu items: views show their own text menus, so none is added. */
package t0;

public final class u_2 {
  private u_2() {}

  public static void a(k0.a_2 menu, android.content.Context context, boolean editable, String text, u2.k0_2 selection,
      Object state, Object onItem) {}
}
