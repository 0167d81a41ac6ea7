/* Stand-in for androidx.browser's custom-tabs launch options of API 36 and above. */
package c;

import android.app.ActivityOptions;

public final class a_2 {
    private a_2() {}

    /** Whether the tab may be touched through to the app behind; android-all 15 has no such option. */
    public static void f(ActivityOptions options, boolean allowBackgroundInteraction) {
    }
}
