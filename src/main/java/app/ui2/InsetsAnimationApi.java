/*
 * Static wrappers around framework calls that build WindowInsetsAnimation bounds and animations
 * and read a process's historical exit reasons.
 */
package app.ui2;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class InsetsAnimationApi {
   public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
      return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
   }

   public static WindowInsetsAnimation newAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
      return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
   }

   public static List historicalExitReasons(ActivityManager manager) {
      // A null package, pid 0 and max 0 ask for the calling package's records, with no pid filter
      // and no limit on their number.
      return manager.getHistoricalProcessExitReasons(null, 0, 0);
   }

   public static void noop() {
   }
}
