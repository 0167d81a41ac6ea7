/* Stand-in for Compose ui text's TextDecoration: NONE and UNDERLINE (a plain value). */
package style;

public final class TextDecoration {
  public static final TextDecoration NONE = new TextDecoration(0);
  public static final TextDecoration UNDERLINE = new TextDecoration(1);

  public final int mask;

  private TextDecoration(int mask) {
    this.mask = mask;
  }
}
