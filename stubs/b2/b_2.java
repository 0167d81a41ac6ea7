/* Stand-in for the shrunk name of Compose ui's KeyEvent, a value class around the Android KeyEvent a. */
package b2;

public final class b_2 {
  public final android.view.KeyEvent a;

  public b_2(android.view.KeyEvent event) {
    this.a = event;
  }
}
