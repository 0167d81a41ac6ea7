/* Stand-in for the shrunk name of Compose ui text's MultiParagraph: views lay their text out themselves, so d (getLineForOffset) is line 0. */
package u2;

public final class n_2 {
  public int d(int offset) {
    return 0;
  }
}
