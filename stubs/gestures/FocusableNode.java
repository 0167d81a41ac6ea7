/* Stand-in for Compose foundation's FocusableNode, as DispatchingFunction's default kind names it: focusTarget its focus target node. */
package gestures;

public final class FocusableNode {
  public final focus.FocusTarget focusTarget = new focus.FocusTarget();
}
