/* Stand-in for androidx.core's ContentCaptureSessionCompat, as DispatchingFunction kind 7 names it: a view's content capture session with its view, a plain value. */
package capturecompat;

public final class CaptureSessionWrapper {
  public final android.view.contentcapture.ContentCaptureSession session;
  public final android.view.View view;

  public CaptureSessionWrapper(android.view.contentcapture.ContentCaptureSession session, android.view.View view) {
    this.session = session;
    this.view = view;
  }
}
