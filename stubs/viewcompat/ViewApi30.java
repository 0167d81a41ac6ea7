/* Stand-in for androidx.core's ViewCompat API 30 helper, as DispatchingFunction kind 7 names it: configure marks the view important for content capture (Android's own setting). */
package viewcompat;

public final class ViewApi30 {
  private ViewApi30() {}

  public static void configure(android.view.View view) {
    view.setImportantForContentCapture(android.view.View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
  }
}
