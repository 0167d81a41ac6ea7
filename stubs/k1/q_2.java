/* Stand-in for the shrunk name of Compose ui's Modifier.Node: A0 is shouldAutoInvalidate; node (itself), attached, kindSet, childKindSet and parent as DispatchingFunction's focus walk reads them (ModifierNode there), plain values. */
package k1;

public abstract class q_2 implements r_2 {
  public final q_2 node = this;
  public boolean attached;
  public int kindSet;
  public int childKindSet;
  public q_2 parent;

  public boolean A0() {
    return true;
  }
}
