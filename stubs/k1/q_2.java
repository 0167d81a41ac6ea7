/* Stand-in for the shrunk name of Compose ui's Modifier.Node: A0 is shouldAutoInvalidate. */
package k1;

public abstract class q_2 implements r_2 {
  public boolean A0() {
    return true;
  }
}
