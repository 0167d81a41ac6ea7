/* Stand-in for the shrunk name of Compose foundation's TextFieldKeyInput: a the field's state, b its selection manager, e whether it is single-line, h its undo manager, k the value callback, l its IME action; a(commands) applies edit commands. */
package i0;

public final class s1_2 {
  public b1_2 a;
  public t0.p1_2 b;
  public boolean e;
  public l2 h;
  public w9.c_2 k;
  public int l;

  /** Applies edit commands: the EditText views take their own edits, so nothing. */
  public void a(java.util.List commands) {}
}
