/* Stand-in for the shrunk name of Compose ui's node helpers: i is currentValueOf(local) as a node reads it; nodes here sit in no composition, so the local's default. */
package j2;

public final class f_2 {
  private f_2() {}

  public static Object i(Object node, y0.o2_2 local) {
    return local.defaultValue.invoke();
  }

  /** requireLayoutCoordinates(node): the node's coordinates, at the origin (views place themselves). */
  public static h2.v_2 u(Object node) {
    return new h2.v_2() {};
  }

  /** requireLayoutNode(node): a node of its own, as views place themselves. */
  public static h0_2 v(Object node) {
    return new h0_2();
  }
}
