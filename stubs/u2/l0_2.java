/* Stand-in for the shrunk name of Compose ui's TextStyle: its font size, in sp, goes to the TextView. */
package u2;

public final class l0_2 {
  public final float fontSize;

  public l0_2(float fontSize) {
    this.fontSize = fontSize;
  }

  /** TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, defaults): its packed sp size. */
  public l0_2(long color, long fontSize, y2.r_2 fontWeight, font.FontStyle fontStyle, font.FontFamily fontFamily,
      long letterSpacing, style.TextDecoration textDecoration, int textAlign, long lineHeight, int defaults) {
    this(Float.intBitsToFloat((int) fontSize));
  }
}
