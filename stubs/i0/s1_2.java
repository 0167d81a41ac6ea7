/* Stand-in for the shrunk name of Compose foundation's TextFieldKeyInput: a the field's state, b its selection manager, c its value, d whether it is editable, e whether it is single-line, f its prepared-selection state, g its offset mapping, h its undo manager, i its dead-key combiner, j its key mapping, k the value callback, l its IME action; a(commands) applies edit commands. */
package i0;

public final class s1_2 {
  public b1_2 a;
  public t0.p1_2 b;
  public z2.x_2 c;
  public boolean d;
  public boolean e;
  public t0.u1_2 f;
  public z2.q_2 g;
  public l2 h;
  public p0_2 i = new p0_2();
  public y0_2.KeyMapping j = y0_2.a;
  public w9.c_2 k;
  public int l;

  /** Applies edit commands: the EditText views take their own edits, so nothing. */
  public void a(java.util.List commands) {}
}
