/* Stand-in for the shrunk name of a Compose ui entry of an exclusive run: a its job, b its value. */
package k1;

public final class t_2 {
  public final kotlinx.coroutines.Job a;
  public final Object b;

  public t_2(kotlinx.coroutines.Job a, Object b) {
    this.a = a;
    this.b = b;
  }
}
