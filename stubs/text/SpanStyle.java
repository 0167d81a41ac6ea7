/* Stand-in for Compose ui text's SpanStyle: a plain value (the styled ranges of a text). */
package text;

public final class SpanStyle {
  /** SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, defaults) */
  public SpanStyle(long color, long fontSize, y2.r_2 fontWeight, font.FontStyle fontStyle, Object fontSynthesis,
      font.FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
      Object textGeometricTransform, Object localeList, long background, style.TextDecoration textDecoration,
      Object shadow, int defaults) {}
}
