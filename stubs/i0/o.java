/* Stand-in for a shrunk merged lambda of Compose: kind 29 is animateTo's per-frame block, which by default does nothing. */
package i0;

import kotlin.jvm.functions.Function1;

public final class o implements Function1 {
  private final int kind;

  public o(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object scope) {
    return kotlin.Unit.INSTANCE;
  }
}
