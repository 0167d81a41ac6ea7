/* Stand-in for a shrunk androidx.core helper (DispatchTask kind 25): f lets a pending intent sent with the options start its activity from the background (API 34). */
package j6;

import android.app.ActivityOptions;

public final class c_2 {
  private c_2() {}

  public static ActivityOptions f(ActivityOptions options) {
    return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
  }
}
