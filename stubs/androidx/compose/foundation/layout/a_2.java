/* Stand-in for the shrunk name of Compose foundation's PaddingKt: padding modifiers, each a PaddingElement after the modifier given (a default side 0); absoluteOffset and d plain values. */
package androidx.compose.foundation.layout;

public final class a_2 {
  private a_2() {}

  /** padding(all) */
  public static k1.r_2 k(k1.r_2 modifier, float padding) {
    return modifier.then(new PaddingElement(padding, padding, padding, padding));
  }
  /** padding(start, top, end, bottom) with defaults */
  public static k1.r_2 n(k1.r_2 modifier, float start, float top, float end, float bottom, int defaults) {
    return modifier.then(new PaddingElement((defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
        (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom));
  }
  /** absoluteOffset(x) */
  public static k1.r_2 i(float x) {
    return k1.o.a;
  }

  /** padding(horizontal, vertical) with defaults */
  public static k1.r_2 m(k1.r_2 modifier, float horizontal, float vertical, int defaults) {
    float across = (defaults & 1) != 0 ? 0 : horizontal, down = (defaults & 2) != 0 ? 0 : vertical;
    return modifier.then(new PaddingElement(across, down, across, down));
  }

  /** A one-argument layout modifier the shrinker merged in here (no caller says which): a plain value. */
  public static k1.r_2 d(k1.r_2 modifier) {
    return modifier;
  }
}
