/* Stand-in for the shrunk name of kotlin.ranges.IntProgressionIterator: g says whether a value is left. */
package ca;

public final class f_2 extends kotlin.collections.IntIterator {
  private final int step;
  private final int last;
  public boolean g;
  private int next;

  public f_2(int first, int last, int step) {
    this.step = step;
    this.last = last;
    this.g = step > 0 ? first <= last : first >= last;
    this.next = g ? first : last;
  }

  @Override
  public boolean hasNext() {
    return g;
  }

  @Override
  public int nextInt() {
    int value = next;
    if (value == last) {
      if (!g) {
        throw new java.util.NoSuchElementException();
      }
      g = false;
    } else {
      next += step;
    }
    return value;
  }
}
