/* Stand-in for the shrunk name of Compose ui's TextStyle: its colour, font size (in sp), weight, style, family and decoration go to the TextView (v0.j3_2.style); span holds the size packed and the font, copy and merge keep them. */
package u2;

public final class l0_2 {
  public final float fontSize;
  /** Its colour (16, Color.Unspecified, unless given) and decoration (null unless given). */
  public long color = 16L;
  public style.TextDecoration textDecoration;

  public l0_2(float fontSize) {
    this.fontSize = fontSize;
    this.span.fontSize = fontSize > 0f ? t6.a_2.pack(fontSize, 0x100000000L) : 0L;
  }

  /** TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, defaults): bit 0 of defaults set leaves the colour unspecified. */
  public l0_2(long color, long fontSize, y2.r_2 fontWeight, font.FontStyle fontStyle, font.FontFamily fontFamily,
      long letterSpacing, style.TextDecoration textDecoration, int textAlign, long lineHeight, int defaults) {
    this(Float.intBitsToFloat((int) fontSize));
    this.color = (defaults & 1) != 0 ? 16L : color;
    this.span.fontWeight = fontWeight;
    this.span.fontStyle = fontStyle;
    this.span.fontFamily = fontFamily;
    this.textDecoration = textDecoration;
  }

  /** This style at another size, keeping the rest. */
  private l0_2 sized(float size) {
    return new l0_2(color, Float.floatToRawIntBits(size) & 0xFFFFFFFFL, span.fontWeight, span.fontStyle, span.fontFamily, 0L, textDecoration, 0, 0L, 0);
  }

  /** Its span style (the packed font size and the font). */
  public final d0_2 span = new d0_2();

  /** copy(color, fontSize, …, mask): a clear bit 1 takes the given packed fontSize; the rest is kept. */
  public static l0_2 copy(l0_2 style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
      long lineHeight, Object textAlign, int mask) {
    return (mask & 2) != 0 ? style : style.sized(t6.a_2.value(fontSize));
  }

  /** merge(other): the other style's colour, size, font and decoration where it gives them, this one's elsewhere. */
  public l0_2 d(l0_2 other) {
    if (other == null) {
      return this;
    }
    l0_2 merged = sized(other.fontSize > 0f ? other.fontSize : fontSize);
    merged.color = other.color != 16L ? other.color : color;
    merged.span.fontWeight = other.span.fontWeight != null ? other.span.fontWeight : span.fontWeight;
    merged.span.fontStyle = other.span.fontStyle != null ? other.span.fontStyle : span.fontStyle;
    merged.span.fontFamily = other.span.fontFamily != null ? other.span.fontFamily : span.fontFamily;
    merged.textDecoration = other.textDecoration != null ? other.textDecoration : textDecoration;
    return merged;
  }

  /** Its span style, as the shrunk name reads it. */
  public final d0_2 a = span;

  /** Its colour. */
  public long b() {
    return color;
  }
}
