/* Stand-in for the shrunk name of Compose foundation's PercentCornerSize: a plain value. */
package h0;

public final class c_2 {
  public final float percent;

  public c_2(float percent) {
    this.percent = percent;
  }
}
