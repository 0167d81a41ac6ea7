/* Stand-in for the shrunk name of Compose ui's DrawScope: nothing is drawn on a plain view; F its draw context (a canvas of its own), d its size (none). */
package t1;

public class d_2 {
  /** Dp to px at density 1 */
  public float B(int dp) {
    return dp;
  }

  /** drawLine */
  public static void x(d_2 scope, long color, long start, long end, float strokeWidth, int cap, int defaults) {}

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
}
