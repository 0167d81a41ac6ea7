/* Stand-in for the shrunk name of Compose foundation's context-menu popup state: a(colors) shows nothing (views show their own menus). */
package v;

public class f_2 {
  public void a(c_2 colors, y0.r_2 composer, int changed) {}
}
