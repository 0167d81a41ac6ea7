/* Stand-in for the shrunk name of Compose foundation text's vertical scroll layout of a field: a its scroller position, b the cursor offset, c the shown text, d its layout result. */
package i0;

public final class n2_2 {
  public final c2_2 a;
  public final int b;
  public final Object c;
  public final w9.a_2 d;

  public n2_2(c2_2 a, int b, Object c, w9.a_2 d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
