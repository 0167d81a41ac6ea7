/* Stand-in for the shrunk name of Material3's ProgressIndicatorKt: a is LinearProgressIndicator, an indeterminate ProgressBar. */
package v0;

import android.widget.ProgressBar;

public final class l2 {
  private l2() {}

  public static void a(k1.r_2 modifier, long color, long trackColor, int strokeCap, float gapSize, y0.r_2 composer,
      int changed) {
    j2.ViewNode.start(composer, () -> new j2.ViewNode(context -> {
      ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
      bar.setIndeterminate(true);
      return bar;
    }), modifier);
    composer.p(true);
  }
}
