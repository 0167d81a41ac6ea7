/* Stand-in for the shrunk name of Compose ui text's AnnotatedString: a plain value. */
package u2;

public final class g_2 {
  private g_2() {}

  /** The text (a TextFieldValue's, as its Java callers read it). */
  public String f = "";

  public g_2(String f) {
    this.f = f;
  }
}
