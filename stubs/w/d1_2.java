/* Stand-in for the shrunk name of Compose foundation's DragGestureNode: a plain value (views take their drags themselves); B the drag's running offset, y its event channel. */
package w;

public class d1_2 {
  public long B;
  public kotlinx.coroutines.channels.SendChannel y;
}
