/* Stand-in for the shrunk name of Compose foundation's BoxScopeInstance: a is align, a plain value. */
package androidx.compose.foundation.layout;

public final class b_2 {
  public static final b_2 a = new b_2();

  private b_2() {}

  /** Modifier.align(alignment) */
  public k1.r_2 a(k1.j_2 alignment) {
    return k1.o.a;
  }
}
