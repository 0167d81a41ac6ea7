/* Stand-in for the shrunk name of Compose ui's Color (boxed): a plain value. */
package r1;

public final class q_2 {
  public final long a;

  public q_2(long value) {
    this.a = value;
  }

  /** Color.Transparent */
  public static final long f = 0L;

  /** Color.Unspecified */
  public static final long UNSPECIFIED = 16L;
}
