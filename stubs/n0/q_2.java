/* Stand-in for the shrunk name of Compose foundation's context-menu icon: a(drawable) draws nothing (views draw their own menus). */
package n0;

public class q_2 {
  public void a(android.graphics.drawable.Drawable drawable, y0.r_2 composer, int changed) {}
}
