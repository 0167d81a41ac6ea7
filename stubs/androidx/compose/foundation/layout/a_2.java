/* Stand-in for the shrunk name of Compose foundation's PaddingKt: padding modifiers, plain values. */
package androidx.compose.foundation.layout;

public final class a_2 {
  private a_2() {}

  /** padding(all) */
  public static k1.r_2 k(k1.r_2 modifier, float padding) {
    return modifier;
  }
  /** padding(start, top, end, bottom) with defaults */
  public static k1.r_2 n(k1.r_2 modifier, float start, float top, float end, float bottom, int defaults) {
    return modifier;
  }
  /** absoluteOffset(x) */
  public static k1.r_2 i(float x) {
    return k1.o.a;
  }

  /** padding(horizontal, vertical) with defaults */
  public static k1.r_2 m(k1.r_2 modifier, float horizontal, float vertical, int defaults) {
    return modifier;
  }

  /** A one-argument layout modifier the shrinker merged in here (no caller says which): a plain value. */
  public static k1.r_2 d(k1.r_2 modifier) {
    return modifier;
  }
}
