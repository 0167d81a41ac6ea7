/* Stand-in for the shrunk name of Compose foundation's BorderStroke: a plain value. */
package u;

public final class r_2 {
  public final float width;
  public final long color;

  public r_2(float width, long color) {
    this.width = width;
    this.color = color;
  }
}
