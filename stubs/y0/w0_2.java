/* Stand-in for the shrunk name of the Compose runtime's MutableState: hands on to a real snapshot MutableState. */
package y0;

import androidx.compose.runtime.MutableState;

public class w0_2 implements e1_2 {
  public final MutableState<Object> real;

  public w0_2(MutableState<Object> real) {
    this.real = real;
  }

  @Override
  public Object getValue() {
    return real.getValue();
  }

  public void setValue(Object value) {
    real.setValue(value);
  }
}
