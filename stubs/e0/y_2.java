/* Stand-in for the shrunk name of Compose foundation's scroll-by animation holder: b the scroll scope it scrolls. */
package e0;

public final class y_2 {
  public w.t0_2 b;
}
