/* Stand-in for the shrunk name of Compose foundation's Selectable: a its id, d() its text, c its text layout's reader. */
package t0;

public final class p_2 {
  private final Object text;
  public final w9.a_2 c;

  public p_2(Object text, w9.a_2 c) {
    this.text = text;
    this.c = c;
  }

  public u2.g_2 d() {
    return (u2.g_2) text;
  }

  /** Its id. */
  public long a;
}
