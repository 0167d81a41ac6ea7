/* Stand-in for the shrunk name of Compose foundation's DragGestureNode: a plain value (views take their drags themselves); B the drag's running offset, y its event channel, isDragging whether its event loop runs, in its coroutineScope. */
package w;

public class d1_2 {
  public long B;
  public kotlinx.coroutines.channels.SendChannel y;
  public boolean isDragging;
  public kotlinx.coroutines.CoroutineScope coroutineScope = kotlinx.coroutines.CoroutineScopeKt.MainScope();

  /** Whether a pointer may start a drag: any pointer. */
  public boolean canDrag(d2.u_2 change) {
    return true;
  }

  /** The drag's event loop: none runs here, as the views take their drags. */
  public void processDragEvents() {}
}
