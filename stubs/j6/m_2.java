/* Stand-in for the shrunk name of Compose ui's Paint: e sets its colour, kept on a platform paint. */
package j6;

public final class m_2 {
  public final android.graphics.Paint a = new android.graphics.Paint();

  /** setColor */
  public void e(long color) {
    a.setColor((int) color);
  }
}
