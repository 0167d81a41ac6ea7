/* Stand-in for the shrunk name of Compose foundation's text context-menu entry of a text classification: b the classification, c its action's index (negative: the classification's own). */
package l0;

public final class h_2 implements b_2 {
  public final android.view.textclassifier.TextClassification b;
  public final int c;

  public h_2(android.view.textclassifier.TextClassification b, int c) {
    this.b = b;
    this.c = c;
  }
}
