/* Stand-in for the shrunk name of Compose ui text's SpanStyle: fontSize its packed size (0 unspecified); c(other) merges, the other winning when given. */
package u2;

public class d0_2 {
  public long fontSize;

  public d0_2 c(d0_2 other) {
    return other != null ? other : this;
  }

  public d0_2() {}

  /** SpanStyle(color, fontSize, …, background, textDecoration, shadow, mask): the packed font size is kept; the rest stands as plain values. */
  public d0_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
      String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
      Object localeList, long background, f3.l_2 textDecoration, r1.i0_2 shadow, int mask) {
    this.fontSize = fontSize;
    this.m = textDecoration;
    this.n = shadow;
  }

  /** Its foreground style (colour or brush), its text decoration, shadow and draw style. */
  public f3.o a = f3.n_2.a;
  public f3.l_2 m;
  public r1.i0_2 n;
  public t1.e_2 p;
}
