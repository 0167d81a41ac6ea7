/* Stand-in for the shrunk name of Compose foundation's DpCornerSize: a plain value. */
package h0;

public final class b_2 {
  public final float size;

  public b_2(float size) {
    this.size = size;
  }
}
