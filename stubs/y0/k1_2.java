/* Stand-in for the shrunk name of the Compose runtime's CompositionLocalMap: holds the real one. */
package y0;

import androidx.compose.runtime.CompositionLocalMap;

public final class k1_2 {
  public final CompositionLocalMap real;

  k1_2(CompositionLocalMap real) {
    this.real = real;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof k1_2 && ((k1_2) other).real.equals(real);
  }

  @Override
  public int hashCode() {
    return real.hashCode();
  }
}
