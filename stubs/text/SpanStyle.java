/* Stand-in for Compose ui text's SpanStyle: a plain value (the styled ranges of a text) keeping its colour and background (Color.Unspecified, 16, where unset). */
package text;

public final class SpanStyle {
  public final long color;
  public final long background;

  /** SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, defaults) */
  public SpanStyle(long color, long fontSize, y2.r_2 fontWeight, font.FontStyle fontStyle, Object fontSynthesis,
      font.FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
      Object textGeometricTransform, Object localeList, long background, style.TextDecoration textDecoration,
      Object shadow, int defaults) {
    this.color = (defaults & 1) != 0 ? 16L : color;
    this.background = (defaults & 0x800) != 0 ? 16L : background;
  }
}
