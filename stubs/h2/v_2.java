/* Stand-in for the shrunk name of Compose ui's LayoutCoordinates: a plain value. */
package h2;

public interface v_2 {
  /** localToRoot(relative): the stand-in's coordinates sit at the origin. */
  default long b(long relative) {
    return relative;
  }

  /** isAttached: no node is attached to a Compose owner here (views place themselves). */
  default boolean M() {
    return false;
  }
}
