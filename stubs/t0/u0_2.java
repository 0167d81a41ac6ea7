/* Stand-in for the shrunk name of Compose foundation's SelectionManager: a its registry (t0.a1_2), w the text-classifier holder, d told the new selection, t the last drag position; i whether a selection shows, k its container's coordinates (none), m shows a selection. */
package t0;

public final class u0_2 {
  /** copy: the selection's views copy their own text, so there is nothing to copy here. */
  public void c() {
  }

  public final a1_2 a;
  public t_2 w;
  public final w9.c_2 d;
  public Object t;

  public u0_2(a1_2 a, w9.c_2 d) {
    this.a = a;
    this.d = d;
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

  /** Whether a non-empty selection is shown. */
  public boolean i() {
    return g() != null;
  }

  /** The container's layout coordinates: views lay themselves out here, so none. */
  public h2.v_2 k() {
    return null;
  }

  /** Shows selection (null for none). */
  public void m(y_2 selection) {
    this.selection.setValue(selection);
  }
}
