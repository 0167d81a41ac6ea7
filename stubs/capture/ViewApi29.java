/* Stand-in for androidx.core's ViewCompat API 29 helper, as DispatchingFunction kind 7 names it: a view's content capture session (Android's own). */
package capture;

public final class ViewApi29 {
  private ViewApi29() {}

  public static android.view.contentcapture.ContentCaptureSession contentCaptureSession(android.view.View view) {
    return view.getContentCaptureSession();
  }
}
