/* Stand-in for the shrunk name of Compose foundation's RoundedCornerShape: a plain value. */
package h0;

public final class d_2 {
  public final float radius;

  d_2(float radius) {
    this.radius = radius;
  }
}
