/* Stand-in for the shrunk name of Compose ui's suspending pointer-input node: u its pointer-input handler, run over the node. */
package d2;

import kotlin.jvm.functions.Function1;

public final class i0_2 extends y_2 {
  public Function1 u;

  public i0_2(Function1 handler) {
    this.u = handler;
  }

  /** awaitPointerEventScope(block): no pointer event comes here (views take their touches), so the block isn't run. */
  public Object L0(Object block, kotlin.coroutines.Continuation continuation) {
    return kotlin.Unit.INSTANCE;
  }
}
