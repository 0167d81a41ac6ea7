/* Stand-in for the shrunk name of Compose foundation's BoxWithConstraintsScope: the largest size the box may take, in dp. */
package androidx.compose.foundation.layout;

public final class c_2 {
  private final float maxWidth;
  private final float maxHeight;

  public c_2(float maxWidth, float maxHeight) {
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
  }

  /** The screen's size: views measure themselves, so the box may take the whole screen. */
  public static c_2 ofScreen() {
    android.content.res.Configuration configuration = android.content.res.Resources.getSystem().getConfiguration();
    return new c_2(configuration.screenWidthDp, configuration.screenHeightDp);
  }

  /** maxHeight */
  public float b() {
    return maxHeight;
  }

  /** maxWidth */
  public float c() {
    return maxWidth;
  }

  /** BoxWithConstraintsScopeImpl(density, constraints): the stand-in's constraints set no bound, so the screen's size. */
  public c_2(Object density, long constraints) {
    this(ofScreen().maxWidth, ofScreen().maxHeight);
  }
}
