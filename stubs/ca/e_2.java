/* Stand-in for the shrunk name of kotlin.ranges.IntProgression: first a, last b, step c; its iterator is ca.f_2. */
package ca;

public class e_2 implements Iterable<Integer> {
  public final int a;
  public final int b;
  public final int c;

  public e_2(int first, int last, int step) {
    this.a = first;
    this.b = last;
    this.c = step;
  }

  @Override
  public f_2 iterator() {
    return new f_2(a, b, c);
  }
}
