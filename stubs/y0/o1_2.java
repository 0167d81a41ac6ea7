/* Stand-in for the shrunk name of the Compose runtime's ProvidedValue: holds the real one. */
package y0;

import androidx.compose.runtime.ProvidedValue;

public final class o1_2 {
  public final ProvidedValue<?> real;

  public o1_2(ProvidedValue<?> real) {
    this.real = real;
  }
}
