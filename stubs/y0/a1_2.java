/* Stand-in for the shrunk name of the Compose runtime's MutableFloatState: hands on to a real one (h get, i set). */
package y0;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class a1_2 {
  public final MutableFloatState real;

  public a1_2(float value) {
    this.real = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
  }

  public float h() {
    return real.getFloatValue();
  }

  public void i(float value) {
    real.setFloatValue(value);
  }
}
