/* Stand-in for Compose ui's ColorFilter.tint (BlendModeColorFilter) under the made-up name its one caller uses: a plain value of a blend mode and a colour. */
package r1;

public final class TintFilter {
  public final int blendMode;
  public final long color;

  public TintFilter(int blendMode, long color) {
    this.blendMode = blendMode;
    this.color = color;
  }
}
