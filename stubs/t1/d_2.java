/* Stand-in for the shrunk name of Compose ui's DrawScope: nothing is drawn on a plain view. */
package t1;

public class d_2 {
  /** Dp to px at density 1 */
  public float B(int dp) {
    return dp;
  }

  /** drawLine */
  public static void x(d_2 scope, long color, long start, long end, float strokeWidth, int cap, int defaults) {}

  /** drawPath(path, brush, alpha, style, colorFilter, mask) */
  public static void e0(d_2 scope, r1.h_2 path, r1.m_2 brush, float alpha, Object style, int defaults) {}
}
