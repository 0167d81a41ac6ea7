/* Stand-in for the shrunk name of Compose foundation's bring-into-view scroll animation: e its value, a runs it to zero. */
package w;

public final class d2_2 {
  /** Its value: the scroll still to run. */
  public float e;

  /** animateToZero(beforeFrame, afterFrame): no frame runs it here (the views scroll themselves), so the value is zero at once. */
  public Object a(Object beforeFrame, Object afterFrame) {
    e = 0f;
    return kotlin.Unit.INSTANCE;
  }
}
