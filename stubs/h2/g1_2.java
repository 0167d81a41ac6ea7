/* Stand-in for the shrunk name of Compose ui's requireOwner: h the owner of an attached node; none is attached here (h2.v_2.M), so Q, the owner's local-to-screen transform, is never asked. */
package h2;

public final class g1_2 {
  public static g1_2 h(v_2 node) {
    throw new IllegalStateException("no owner: the node is not attached");
  }

  public void Q(v_2 node, float[] matrix) {
  }
}
