/* Stand-in for the shrunk name of three Compose foundation pointer-event blocks (kind 0 a right click's context menu, 1 a handler's event loop, 2 an overscroll's pointer tracking): a plain value, as no pointer event comes (w.a2_2, d2.i0_2.L0). */
package m0;

public final class b_2 {
  public b_2(Object subject, kotlin.coroutines.Continuation completion, int kind) {}
}
