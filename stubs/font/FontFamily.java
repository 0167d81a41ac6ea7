/* Stand-in for Compose ui text's FontFamily: a plain value; SANS_SERIF, SERIF, MONOSPACE and CURSIVE are the generic families. */
package font;

public abstract class FontFamily {
  public static final GenericFontFamily SANS_SERIF = new GenericFontFamily("sans-serif");
  public static final GenericFontFamily SERIF = new GenericFontFamily("serif");
  public static final GenericFontFamily MONOSPACE = new GenericFontFamily("monospace");
  public static final GenericFontFamily CURSIVE = new GenericFontFamily("cursive");
}
