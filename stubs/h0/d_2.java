/* Stand-in for the shrunk name of Compose foundation's RoundedCornerShape: a plain value. */
package h0;

public final class d_2 {
  public final float radius;

  d_2(float radius) {
    this.radius = radius;
  }
  /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) */
  public d_2(b_2 topStart, b_2 topEnd, b_2 bottomEnd, b_2 bottomStart) {
    this(topStart.size);
  }

  /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) of percent corners */
  public d_2(c_2 topStart, c_2 topEnd, c_2 bottomEnd, c_2 bottomStart) {
    this(topStart.percent);
  }

  /** RoundedCornerShape(corner), the same corner all round */
  public d_2(b_2 corner) {
    this(corner.size);
  }
}
