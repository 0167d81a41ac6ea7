/* Stand-in for the shrunk name of the Compose runtime's MutableIntState: hands on to a real one (mutableIntStateOf); like the real one it is a MutableState (y0.w0_2). */
package y0;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class b1_2 extends w0_2 {
  public final MutableIntState real;

  public b1_2(int value) {
    this(SnapshotIntStateKt.mutableIntStateOf(value));
  }

  /** getIntValue */
  public int h() {
    return real.getIntValue();
  }

  /** setIntValue */
  public void i(int value) {
    real.setIntValue(value);
  }

  /** Wraps a state that another stand-in already holds (the lazy list's scroll position). */
  @SuppressWarnings("unchecked")
  public b1_2(MutableIntState real) {
    super((androidx.compose.runtime.MutableState<Object>) (androidx.compose.runtime.MutableState<?>) real);
    this.real = real;
  }
}
