/* Stand-in for the shrunk name of Compose foundation's ScrollState: a plain value, as scrolling is. */
package u;

public final class o1_2 {
  /** ScrollState(initial) */
  public o1_2(int initial) {
  }
}
