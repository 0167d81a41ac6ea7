/*
 * Stand-in for the shrunk name of the Compose runtime's restart scope (ScopeUpdateScope): the shrunk
 * code writes the restart lambda to field d, which the real scope runs, with a y0.r_2, on recomposition.
 */
package y0;

import androidx.compose.runtime.ScopeUpdateScope;

public final class p1_2 {
  /** The restart lambda (composer, changed). */
  public kotlin.jvm.functions.Function2<Object, Object, Object> d;

  p1_2(ScopeUpdateScope real) {
    real.updateScope((composer, changed) -> {
      d.invoke(r_2.of(composer), changed);
      return kotlin.Unit.INSTANCE;
    });
  }
}
