/* Stand-in for the shrunk name of Compose ui's TextStyle: its font size, in sp, goes to the TextView; span holds it packed, copy changes it. */
package u2;

public final class l0_2 {
  public final float fontSize;

  public l0_2(float fontSize) {
    this.fontSize = fontSize;
    this.span.fontSize = fontSize > 0f ? t6.a_2.pack(fontSize, 0x100000000L) : 0L;
  }

  /** TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, defaults): its packed sp size. */
  public l0_2(long color, long fontSize, y2.r_2 fontWeight, font.FontStyle fontStyle, font.FontFamily fontFamily,
      long letterSpacing, style.TextDecoration textDecoration, int textAlign, long lineHeight, int defaults) {
    this(Float.intBitsToFloat((int) fontSize));
  }

  /** Its span style (the packed font size). */
  public final d0_2 span = new d0_2();

  /** copy(color, fontSize, …, mask): a clear bit 1 takes the given packed fontSize; the stand-in keeps nothing else. */
  public static l0_2 copy(l0_2 style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing,
      long lineHeight, Object textAlign, int mask) {
    return (mask & 2) != 0 ? style : new l0_2(t6.a_2.value(fontSize));
  }

  /** merge(other): the other style's font size where it gives one; the stand-in keeps nothing else. */
  public l0_2 d(l0_2 other) {
    return other == null || other.fontSize <= 0f ? this : new l0_2(other.fontSize);
  }

  /** Its span style, as the shrunk name reads it. */
  public final d0_2 a = span;

  /** Its colour: unspecified. */
  public long b() {
    return 16L;
  }
}
