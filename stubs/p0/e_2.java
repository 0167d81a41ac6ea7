/* Stand-in for a shrunk Compose ui holder of a layout's position (DispatchTask kind 23): I gives the offset of the coordinates, packed; views place themselves here, so the origin. */
package p0;

public final class e_2 {
  public long I(h2.v_2 coordinates) {
    return 0L;
  }
}
