/* c0.t_2 is the first commit's app/autofill/menu/SuspendActionContinuation (out of the build; the files out of the build name it); this stands in for the callers in the build. Stand-in for the shrunk name of a Compose foundation merged lambda: the four-capture form is a bring-into-view scroll's per-frame step (its node, animation, job, scroll scope), a plain value as no frame runs it (w.d2_2.a); kind 8 restyles a text link's range, and the stand-in's texts carry no styles, so g hands its argument back. */
package c0;

public final class t_2 implements w9.c_2 {
  public t_2(Object node, Object animation, Object job, Object scope) {}

  @Override
  public Object g(Object p1) {
    return p1;
  }
}
