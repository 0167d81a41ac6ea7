/* Stand-in for the shrunk name of the Compose runtime's MutableIntState: hands on to a real one (mutableIntStateOf). */
package y0;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class b1_2 {
  public final MutableIntState real;

  public b1_2(int value) {
    this.real = SnapshotIntStateKt.mutableIntStateOf(value);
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
  public b1_2(MutableIntState real) {
    this.real = real;
  }
}
