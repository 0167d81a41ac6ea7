/* Stand-in for the shrunk name of the Compose runtime's derived state: its value is its calculation, run again at each read. */
package y0;

import kotlin.jvm.functions.Function0;

public final class d0_2 implements n2_2 {
  private final Function0 calculation;

  public d0_2(Function0 calculation) {
    this.calculation = calculation;
  }

  @Override
  public Object getValue() {
    return calculation.invoke();
  }
}
