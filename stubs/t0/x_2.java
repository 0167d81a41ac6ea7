/* Stand-in for the shrunk name of Compose foundation's Selection.AnchorInfo: the text direction, offset and selectable id of one end. */
package t0;

public final class x_2 {
  public final g3.m_2 a;
  public final int b;
  public final long c;

  public x_2(g3.m_2 a, int b, long c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
