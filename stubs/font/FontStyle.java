/* Stand-in for Compose ui text's FontStyle: 0 upright, 1 italic (a plain value). */
package font;

public final class FontStyle {
  public final int value;

  public FontStyle(int value) {
    this.value = value;
  }
}
