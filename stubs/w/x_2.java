/* Stand-in for the shrunk name of Compose foundation's DragGestureNode's two no-argument drag callbacks (by kind, 0 and 1: the drag's cancel and its touch-slop check): a plain value, as views take their drags themselves. */
package w;

public final class x_2 {
  public x_2(d1_2 node, int kind) {}
}
