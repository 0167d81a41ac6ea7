/* Stand-in for Compose ui text's FontSynthesis: which of weight (1) and style (2) the platform may fake (a plain value). */
package font;

public final class FontSynthesis {
  public final int value;

  public FontSynthesis(int value) {
    this.value = value;
  }
}
