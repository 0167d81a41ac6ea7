/* Stand-in for the shrunk name of Compose ui's DrawScope: nothing is drawn on a plain view, the first colour drawn is kept (color: a Canvas shows it as a plain solid shape); F its draw context (a canvas of its own), d its size (none). */
package t1;

public class d_2 {
  /** The first colour drawn (16, unspecified, until one is). */
  public long color = 16L;

  private static void drawn(d_2 scope, long color) {
    if (scope.color == 16L) {
      scope.color = color;
    }
  }

  /** Dp to px at density 1 */
  public float B(int dp) {
    return dp;
  }

  /** drawLine */
  public static void x(d_2 scope, long color, long start, long end, float strokeWidth, int cap, int defaults) {
    drawn(scope, color);
  }

  private final DrawContext drawContext = new DrawContext();

  /** drawContext */
  public DrawContext F() {
    return drawContext;
  }

  /** size, packed */
  public long d() {
    return 0L;
  }

  /** DrawContext: k its canvas. */
  public static final class DrawContext {
    private final r1.o canvas = new r1.o(new android.graphics.Canvas());

    public r1.o k() {
      return canvas;
    }
  }

  /** drawPath(path, brush, alpha, style, colorFilter, mask) */
  public static void e0(d_2 scope, r1.h_2 path, r1.m_2 brush, float alpha, Object style, int defaults) {}

  /** drawCircle(color, radius, center, style, mask) */
  public static void H(d_2 scope, long color, float radius, long center, Object style, int defaults) {
    drawn(scope, color);
  }

  /** drawArc of a half turn from startAngle, in the box at topLeft of size (a plain view draws nothing) */
  public void C(long color, float startAngle, long topLeft, long size, Object style) {
    drawn(this, color);
  }

  /** center, packed */
  public long Y() {
    return 0L;
  }

  /** drawRoundRect(color, topLeft, size, cornerRadius, style, mask) */
  public static void j0(d_2 scope, long color, long topLeft, long size, long cornerRadius, Object style, int defaults) {
    drawn(scope, color);
  }

  /** drawPath(path, color, style, mask) */
  public static void o(d_2 scope, r1.h_2 path, long color, Object style, int defaults) {
    drawn(scope, color);
  }
}
