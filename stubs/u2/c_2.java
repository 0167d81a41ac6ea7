/* Stand-in for the shrunk name of Compose ui text's AnnotatedString.Builder.MutableRange: item, start, end (Integer.MIN_VALUE while open) and tag; a(end) makes the range. */
package u2;

public final class c_2 {
  public final Object a;
  public final int b;
  public final int c;
  public final String d;

  public c_2(Object a, int b, int c, String d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  public e_2 a(int defaultEnd) {
    return new e_2(a, b, c == Integer.MIN_VALUE ? defaultEnd : c, d);
  }
}
