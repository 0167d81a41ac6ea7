/* Stand-in for the shrunk name of Compose ui text's SpanStyle: fontSize its packed size (0 unspecified), its font family, weight, style and synthesis (null unset); c(other) merges, the other winning when given. */
package u2;

public class d0_2 {
  public long fontSize;
  public y2.r_2 fontWeight;
  public font.FontStyle fontStyle;
  public font.FontSynthesis fontSynthesis;
  public font.FontFamily fontFamily;

  public d0_2 c(d0_2 other) {
    return other != null ? other : this;
  }

  public d0_2() {}

  /** SpanStyle(color, fontSize, …, background, textDecoration, shadow, mask): the packed font size and the font (family, weight, style, synthesis) are kept; the rest stands as plain values. */
  public d0_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
      String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
      Object localeList, long background, f3.l_2 textDecoration, r1.i0_2 shadow, int mask) {
    this.fontSize = fontSize;
    this.fontWeight = (y2.r_2) fontWeight;
    this.fontStyle = (font.FontStyle) fontStyle;
    this.fontSynthesis = (font.FontSynthesis) fontSynthesis;
    this.fontFamily = (font.FontFamily) fontFamily;
    this.m = textDecoration;
    this.n = shadow;
  }

  /** Its foreground style (colour or brush), its text decoration, shadow and draw style. */
  public f3.o a = f3.n_2.a;
  public f3.l_2 m;
  public r1.i0_2 n;
  public t1.e_2 p;
}
