/* Stand-in for the shrunk name of Compose foundation's text UndoManager: a the undo stack's head and b the redo stack's (d0.y_2 entries), c the characters stored, e whether the next snapshot is forced. */
package i0;

public final class l2 {
  public d0.y_2 a;
  public d0.y_2 b;
  public int c;
  public boolean e;

  /** Snapshots a value onto the undo stack (the redo stack is dropped). */
  public void a(z2.x_2 value) {
    a = new d0.y_2(5, a, value);
    b = null;
    c += value.a.f.length();
  }
}
