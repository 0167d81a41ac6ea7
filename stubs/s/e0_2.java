/* Stand-in for the shrunk name of Compose animation's InfiniteTransition: a plain value; b is its refresh flag. */
package s;

public final class e0_2 {
  /** Whether a child animation needs a refresh (set when an animation's bounds change). */
  public final y0.w0_2 b = y0.b_2.t(Boolean.FALSE);
}
