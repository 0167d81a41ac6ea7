/*
 * Static helpers that construct Android text classification and text selection request builders
 * and set two JobInfo.Builder options; three of the methods have empty bodies.
 */
package app.board;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextSelection;

public abstract class ApiCompat {

    public static void resetPlaceholder() {
    }

    public static void clearPlaceholder() {
    }

    /**
     * Builds a request over text from start to end, passing the range on unchanged.
     */
    public static TextClassification.Request.Builder newRequestBuilder(
            CharSequence text, int start, int end) {
        return new TextClassification.Request.Builder(text, start, end);
    }

    public static TextClassificationContext.Builder newContextBuilder(String pkg, String widget) {
        return new TextClassificationContext.Builder(pkg, widget);
    }

    public static TextSelection.Request.Builder newSelectionRequestBuilder(
            CharSequence text, int start, int end) {
        return new TextSelection.Request.Builder(text, start, end);
    }

    public static void noOp() {
    }

    /**
     * Always passes true; nothing in this class clears the flag.
     */
    public static void setForegroundImportant(JobInfo.Builder b) {
        b.setImportantWhileForeground(true);
    }

    /**
     * req is passed to the builder as given.
     */
    public static void setNetworkRequired(JobInfo.Builder b, NetworkRequest req) {
        b.setRequiredNetwork(req);
    }
}
