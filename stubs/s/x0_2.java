/* Stand-in for the shrunk name of Compose animation's TargetBasedAnimation: a plain value (c its target; nothing animates here). */
package s;

public final class x0_2 {
  public final Object c;

  public x0_2(q0_2 spec, k1_2 converter, Object initialValue, Object targetValue, Object initialVelocity) {
    this.c = targetValue;
  }

  /** getValueFromNanos(time): the target (nothing animates here). */
  public Object b(long playTimeNanos) {
    return c;
  }

  /** isFinishedFromNanos(time): finished at once. */
  public boolean g(long playTimeNanos) {
    return true;
  }
}
