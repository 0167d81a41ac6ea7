/* Stand-in for androidx.browser's custom-tabs launch options of API 34 and above. */
package b4;

import android.app.ActivityOptions;

public final class l_2 {
    private l_2() {}

    /** The tab is opened without sharing the app's identity with the browser. */
    public static void m(ActivityOptions options) {
        options.setShareIdentityEnabled(false);
    }
}
