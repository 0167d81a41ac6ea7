/*
 * Stand-in for the shrunk name of Compose foundation's text field selection manager: d the field's state, l its focus
 * requester, o and t the drag's start and last offset, m() the field's value, j() whether it is enabled, p the
 * handle state; the EditText views select their own text, so updating the selection (c) keeps the value's and a, h
 * change nothing.
 */
package t0;

public final class p1_2 {
  public i0.b1_2 d;
  public p1.n_2 l;
  public long o;
  public int t = -1;
  public z2.x_2 value = new z2.x_2("", 0L, 0);
  public boolean enabled = true;
  public i0.r0_2 handleState;

  public boolean j() {
    return enabled;
  }

  public z2.x_2 m() {
    return value;
  }

  /** Whether the selection toolbar shows: a view's own. */
  public void h(boolean show) {}

  public void p(i0.r0_2 state) {
    handleState = state;
  }

  /** Collapses the selection at an offset (none: at the cursor): the view keeps its own. */
  public void g(q1.b_2 offset) {}

  /** Re-applies a remembered range: the view keeps its own. */
  public static void a(p1_2 manager, u2.k0_2 range) {}

  /** updateSelection(value, offset, isStartOfSelection, isStartHandle, adjustment, isTouch): the value's selection, unchanged. */
  public static long c(p1_2 manager, z2.x_2 value, long offset, boolean isStart, boolean isStartHandle, z_2 adjustment, boolean isTouch) {
    return value.b;
  }

  /** Whether the field is editable, as a state. */
  public y0.n2_2 m = y0.b_2.t(Boolean.TRUE);
  /** The text's selection (null: none). */
  public u2.k0_2 w;
  /** The offset mapping of the shown text. */
  public z2.q_2 b;
  /** The clipboard state the text menu reads (none here). */
  public Object j;

  /** The text shown: the value's. */
  public u2.g_2 l() {
    return value.a;
  }

  /** The field's visual transformation (a password one hides the cut and copy entries). */
  public Object f;
  /** The clipboard's entry, as a state (none here: the views' own menus paste). */
  public y0.n2_2 x = y0.b_2.t(null);

  /** copy(cancelSelection): the EditText views copy their own selection. */
  public void d(boolean cancelSelection) {}

  /** paste: the EditText views paste for themselves. */
  public void o() {}

  /** cut: the EditText views cut their own selection. */
  public void f() {}
}
