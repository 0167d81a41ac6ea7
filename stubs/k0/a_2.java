/* Stand-in for the shrunk name of Compose foundation's text context-menu builder: a its items (l0.d_2), b its listeners (a adds one), a() a separator; views show their own text menus here, so it is never shown. */
package k0;

public final class a_2 {
  public final p.c0_2 a = new p.c0_2();
  public final p.c0_2 b = new p.c0_2();

  public void a() {}
}
