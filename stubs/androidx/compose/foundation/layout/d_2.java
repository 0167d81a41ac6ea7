/* Stand-in for the shrunk name of Compose foundation's SizeKt: size modifiers, each a FillElement or SizeElement after the modifier given (NaN, Dp.Unspecified, where a size isn't given). */
package androidx.compose.foundation.layout;

public final class d_2 {
  private d_2() {}

  /** fillMaxSize */
  public static final FillElement c = new FillElement(true, true);

  /** fillMaxWidth(fraction) */
  public static k1.r_2 e(k1.r_2 modifier, float fraction) {
    return modifier.then(new FillElement(true, false));
  }

  /** defaultMinSize(minWidth, minHeight) */
  public static k1.r_2 a(k1.r_2 modifier, float minWidth, float minHeight) {
    return modifier.then(new SizeElement(minWidth, minHeight, Float.NaN, Float.NaN));
  }

  /** height */
  public static k1.r_2 g(k1.r_2 modifier, float height) {
    return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height));
  }

  /** heightIn(min, max) with defaults */
  public static k1.r_2 i(k1.r_2 modifier, float min, float max, int defaults) {
    return modifier.then(new SizeElement(Float.NaN, (defaults & 1) != 0 ? Float.NaN : min, Float.NaN, (defaults & 2) != 0 ? Float.NaN : max));
  }

  /** size */
  public static k1.r_2 m(k1.r_2 modifier, float size) {
    return modifier.then(new SizeElement(size, size, size, size));
  }

  /** width */
  public static k1.r_2 q(k1.r_2 modifier, float width) {
    return modifier.then(new SizeElement(width, Float.NaN, width, Float.NaN));
  }

  /** widthIn(max) */
  public static k1.r_2 r(k1.r_2 modifier, float max) {
    return modifier.then(new SizeElement(Float.NaN, Float.NaN, max, Float.NaN));
  }
  /** fillMaxHeight */
  public static final FillElement b = new FillElement(false, true);

  /** fillMaxWidth */
  public static k1.r_2 f(k1.r_2 modifier) {
    return modifier.then(new FillElement(true, false));
  }
}
