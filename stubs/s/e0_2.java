/* Stand-in for the shrunk name of Compose animation's InfiniteTransition: a plain value; a its animations, b its refresh flag, c its start time, d whether it runs. */
package s;

public final class e0_2 {
  /** Whether a child animation needs a refresh (set when an animation's bounds change). */
  public final y0.w0_2 b = y0.b_2.t(Boolean.FALSE);

  /** Its animations; c adds one. */
  public final a1.e_2 a = new a1.e_2();

  /** The frame time it started at (Long.MIN_VALUE: not started). */
  public long c = Long.MIN_VALUE;

  /** Whether an animation is still running. */
  public final y0.w0_2 d = y0.b_2.t(Boolean.TRUE);
}
