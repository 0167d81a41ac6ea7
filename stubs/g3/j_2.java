/* Stand-in for the shrunk name of Compose ui's IntOffset, boxed: a the packed x and y. */
package g3;

public final class j_2 {
  public final long a;

  public j_2(long a) {
    this.a = a;
  }
}
