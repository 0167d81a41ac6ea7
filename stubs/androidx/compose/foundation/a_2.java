/* Stand-in for the shrunk name of Compose foundation's BackgroundKt: a is Modifier.background, a plain value. */
package androidx.compose.foundation;

public final class a_2 {
  private a_2() {}

  public static k1.r_2 a(k1.r_2 modifier, Object brush, Object shape, int defaults) {
    return modifier;
  }
}
