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

  /** release: the real scope releases itself. */
  public void d() {}

  /** The scope's current token, the values it read at that token, and the derived states it depends on (the real scope keeps its own). */
  public int e;
  public p.b0_2 f;
  public p.g0_2 g;
}
