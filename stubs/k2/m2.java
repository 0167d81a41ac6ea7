/* Stand-in for the shrunk name of Compose ui's ViewConfiguration: c is the long-press timeout, Android's own. */
package k2;

public final class m2 {
  public long c() {
    return android.view.ViewConfiguration.getLongPressTimeout();
  }
}
