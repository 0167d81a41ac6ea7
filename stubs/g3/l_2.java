/* Stand-in for a shrunk boxed Compose ui offset kept in a state (DispatchTask kind 28): a the packed x and y. */
package g3;

public final class l_2 {
  public final long a;

  public l_2(long a) {
    this.a = a;
  }
}
