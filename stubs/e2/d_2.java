/* Stand-in for the shrunk name of Compose ui's VelocityTracker: a plain value (views track their own flings). */
package e2;

public final class d_2 {

  /** Its x and y trackers and the last position, packed. */
  public final c_2 a = new c_2();
  public final c_2 b = new c_2();
  public long c;
}
