/* Stand-in for a shrunk merged lambda of the Compose runtime: kind 1 is withFrameMillis' frame callback, handing the frame time in milliseconds to its block. */
package i1;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1<Long, Object> {
  private final Function1 block;

  public a_2(Function1 block, int kind) {
    this.block = block;
  }

  @Override
  public Object invoke(Long frameTimeNanos) {
    return block.invoke(frameTimeNanos / 1_000_000L);
  }
}
