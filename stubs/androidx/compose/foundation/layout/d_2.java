/* Stand-in for the shrunk name of Compose foundation's SizeKt: size modifiers, plain values. */
package androidx.compose.foundation.layout;

public final class d_2 {
  private d_2() {}

  /** fillMaxSize */
  public static final FillElement c = new FillElement();

  /** fillMaxWidth(fraction) */
  public static k1.r_2 e(k1.r_2 modifier, float fraction) {
    return modifier;
  }

  /** defaultMinSize(minWidth, minHeight) */
  public static k1.r_2 a(k1.r_2 modifier, float minWidth, float minHeight) {
    return modifier;
  }

  /** height */
  public static k1.r_2 g(k1.r_2 modifier, float height) {
    return modifier;
  }

  /** heightIn(min, max) with defaults */
  public static k1.r_2 i(k1.r_2 modifier, float min, float max, int defaults) {
    return modifier;
  }

  /** size */
  public static k1.r_2 m(k1.r_2 modifier, float size) {
    return modifier;
  }

  /** width */
  public static k1.r_2 q(k1.r_2 modifier, float width) {
    return modifier;
  }

  /** widthIn(max) */
  public static k1.r_2 r(k1.r_2 modifier, float max) {
    return modifier;
  }
  /** fillMaxHeight */
  public static final FillElement b = new FillElement();

  /** fillMaxWidth */
  public static k1.r_2 f(k1.r_2 modifier) {
    return modifier;
  }
}
