/* Stand-in for the shrunk name of Compose ui text's AnnotatedString.Range: its item a, start b, end c and tag d. */
package u2;

public final class e_2 {
  public final Object a;
  public final int b;
  public final int c;
  public final String d;

  public e_2(Object a, int b, int c, String d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
