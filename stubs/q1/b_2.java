/* Stand-in for the shrunk name of Compose ui's Offset, boxed: a plain value. */
package q1;

public final class b_2 {
  private b_2() {}

  /** The packed x and y. */
  public long a_3;

  public b_2(long a) {
    this.a_3 = a;
  }
}
