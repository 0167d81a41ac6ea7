/* Stand-in for the shrunk name of a Compose foundation merged lambda: the four-capture form is a bring-into-view scroll's per-frame step (its node, animation, job, scroll scope), a plain value as no frame runs it (w.d2_2.a). */
package c0;

public final class t_2 {
  public t_2(Object node, Object animation, Object job, Object scope) {}
}
