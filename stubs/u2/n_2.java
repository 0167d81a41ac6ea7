/* Stand-in for the shrunk name of Compose ui text's MultiParagraph: views lay their text out themselves, so d (getLineForOffset) is line 0, of f (lineCount) one line, which c (getLineEnd) ends at 0. */
package u2;

public final class n_2 {
  public int f = 1;

  public int c(int line, boolean visibleEnd) {
    return 0;
  }

  public int d(int offset) {
    return 0;
  }

  /** paint(canvas, color, shadow, decoration, drawStyle): views draw their text themselves, so nothing. */
  public static void i(n_2 paragraphs, r1.o canvas, long color, r1.i0_2 shadow, f3.l_2 decoration, t1.e_2 drawStyle) {}

  /** paint(canvas, brush, alpha, shadow, decoration, drawStyle): views draw their text themselves, so nothing. */
  public static void j(n_2 paragraphs, r1.o canvas, r1.m_2 brush, float alpha, r1.i0_2 shadow, f3.l_2 decoration, t1.e_2 drawStyle) {}
}
