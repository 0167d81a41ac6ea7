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

  /** Range(item, start, end), as the shrinker orders it: no tag. */
  public e_2(int b, int c, Object a) {
    this(a, b, c, "");
  }

  /** A range equals one of the same item, start, end and tag. */
  @Override
  public boolean equals(Object other) {
    if (!(other instanceof e_2)) return false;
    e_2 range = (e_2) other;
    return java.util.Objects.equals(a, range.a) && b == range.b && c == range.c && java.util.Objects.equals(d, range.d);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(a, b, c, d);
  }
}
