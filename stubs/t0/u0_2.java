/* Stand-in for the shrunk name of Compose foundation's SelectionManager: a its registry, w the text-classifier holder, d told the new selection, t the last drag position. */
package t0;

public final class u0_2 {
  public final Registry a;
  public t_2 w;
  public final w9.c_2 d;
  public Object t;

  public u0_2(Registry a, w9.c_2 d) {
    this.a = a;
    this.d = d;
  }

  /** The selectables by id (c) and the selections shown, a runtime state (k). */
  public static final class Registry {
    public final p.z_2 c = new p.z_2();
    public final y0.w0_2 k = y0.b_2.t(null);
  }

  /** The selection (a t0.y_2, null when none) and the handle being dragged (an i0.q0_2, null when none), runtime states. */
  public final y0.w0_2 selection = y0.b_2.t(null);
  public final y0.w0_2 draggingHandle = y0.b_2.t(null);

  public y_2 g() {
    return (y_2) selection.getValue();
  }

  public i0.q0_2 f() {
    return (i0.q0_2) draggingHandle.getValue();
  }
}
