/* Stand-in for Compose ui text's GenericFontFamily: a font family by its platform name. */
package font;

public final class GenericFontFamily extends FontFamily {
  public final String name;

  GenericFontFamily(String name) {
    this.name = name;
  }
}
