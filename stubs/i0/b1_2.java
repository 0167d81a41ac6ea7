/* Stand-in for the shrunk name of Compose foundation's text field state (LegacyTextFieldState): a its text delegate (b style, g density, h font resolver), plain values; d() its layout result (none). */
package i0;

public final class b1_2 {
  public TextDelegate a;

  public static final class TextDelegate {
    public Object b;
    public Object g;
    public Object h;
  }

  /** Its layout result: the views lay their text out themselves, so none. */
  public Object d() {
    return null;
  }
}
