/* Stand-in for the shrunk name of Compose ui's ColorKt: d is Color(argb), x is toArgb. */
package r1;

public final class f0_2 {
  private f0_2() {}

  /** Color(argb as a long) */
  public static long d(long argb) {
    return argb;
  }

  /** Color.toArgb() */
  public static int x(long color) {
    return (int) color;
  }

  /** IntRect.toAndroidRect() */
  public static android.graphics.Rect u(g3.k_2 rect) {
    return new android.graphics.Rect(rect.a, rect.b, rect.c, rect.d);
  }
  /** Color(argb as an int) */
  public static long c(int argb) {
    return argb;
  }
  /** RectangleShape */
  public static final Object a = new Object();
  /** Color.compositeOver(background): the colour as given, no blending */
  public static long j(long color, long background) {
    return color;
  }
}
