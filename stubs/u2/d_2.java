/* Stand-in for the shrunk name of Compose ui text's AnnotatedString.Builder: the stand-in's texts carry no styles, so f (its ranges) starts empty; c() is toAnnotatedString. */
package u2;

public final class d_2 {
  private final String text;
  public final java.util.ArrayList f = new java.util.ArrayList();

  public d_2(g_2 text) {
    this.text = text.f;
  }

  public g_2 c() {
    return new g_2(text);
  }
}
