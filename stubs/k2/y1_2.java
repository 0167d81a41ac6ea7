/* Stand-in for the shrunk name of Compose ui's MotionDurationScale: e is its scale factor, a float state of the Compose runtime (e.i sets it). */
package k2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class y1_2 {
  public final Scale e = new Scale();

  public static final class Scale {
    public final MutableFloatState state = PrimitiveSnapshotStateKt.mutableFloatStateOf(1f);

    public void i(float value) {
      state.setFloatValue(value);
    }
  }
}
