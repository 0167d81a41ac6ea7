/* Stand-in for the shrunk name of kotlin.ranges.IntRange: e is first, f last. */
package ca;

public final class g_2 extends e_2 {
  public final int e;
  public final int f;

  public g_2(int first, int last, int step) {
    super(first, last, step);
    this.e = first;
    this.f = last;
  }
}
