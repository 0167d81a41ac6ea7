/* Stand-in for the shrunk name of Compose animation's InfiniteTransition.TransitionAnimationState: a plain value (e, f the bounds, h the animation, i finished, j start on the next frame, l the transition). */
package s;

public final class c0_2 {
  public Object e;
  public Object f;
  public x0_2 h;
  public boolean i;
  public boolean j;
  public e0_2 l;
  public final y0.w0_2 g = y0.b_2.t(null);
  public long k;
}
