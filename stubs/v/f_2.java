/* Stand-in for the shrunk name of Compose foundation's context-menu popup state: a(colors) shows nothing (views show their own menus). */
package v;

public class f_2 {
  public void a(c_2 colors, y0.r_2 composer, int changed) {}

  /** Its entries: items and separators. */
  public final java.util.List a = new java.util.ArrayList();

  /** item(label, leadingIcon, onClick, mask): kept as an entry; views show their own menus. */
  public static void b(f_2 scope, Object label, Object leadingIcon, Object onClick, int mask) {
    scope.a.add(label);
  }
}
