/* Stand-in for the shrunk name of the Compose runtime's CompositionLocal: holds the real one, read by y0.r_2.j. */
package y0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class o2_2 {
  public final ProvidableCompositionLocal<Object> real;

  public o2_2(kotlin.jvm.functions.Function0<Object> defaultValue) {
    this.real = CompositionLocalKt.staticCompositionLocalOf(defaultValue);
    this.defaultValue = defaultValue;
  }

  /** provides(value) */
  public o1_2 a(Object value) {
    return new o1_2(real.provides(value));
  }

  /** Its default value's factory, as a node outside any composition reads it (j2.f_2.i). */
  public final kotlin.jvm.functions.Function0<Object> defaultValue;
}
