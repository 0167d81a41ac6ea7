/* Stand-in for the shrunk name of Compose animation's Transition helpers: a is UpdateInitialAndTargetValues, which has nothing to update where nothing animates. */
package s;

public final class i1_2 {
  private i1_2() {}

  /** Transition.UpdateInitialAndTargetValues(animation, initialValue, targetValue, animationSpec) */
  public static void a(e1_2 transition, a1_2 animation, Object initialValue, Object targetValue, x_2 animationSpec,
      y0.r_2 composer, int changed) {}
}
