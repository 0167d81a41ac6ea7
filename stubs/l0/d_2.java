/* Stand-in for the shrunk name of Compose foundation's text context-menu item: its key a, label b, icon c and click d (d.g runs it in the menu's session). */
package l0;

public final class d_2 implements b_2 {
  public final Object a;
  public final String b;
  public final int c;
  public final Click d;

  public d_2(Object a, String b, int c, Click d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  /** An item's click, run in the menu's session. */
  public interface Click {
    void g(g_2 session);
  }
}
