/* Stand-in for the shrunk name of Compose foundation text's mutable annotated text, which the transforms rewrite: a the text before them, b the text. */
package i0;

public final class j1_2 {
  public u2.g_2 b;

  public j1_2(u2.g_2 b) {
    this.b = b;
  }

  /** The text before the transforms. */
  public u2.g_2 a;
}
