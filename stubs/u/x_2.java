/* Stand-in for the shrunk name of Compose foundation's combined-clickable node's tap callbacks (kind 0 its long press, 1 its tap): a plain value, as views take their own clicks. */
package u;

public final class x_2 {
  public x_2(z_2 node, int kind) {}
}
