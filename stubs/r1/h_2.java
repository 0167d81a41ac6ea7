/* Stand-in for the shrunk name of Compose ui graphics' AndroidPath: a the platform path, d its reusable matrix. */
package r1;

public final class h_2 {
  public final android.graphics.Path a = new android.graphics.Path();
  public android.graphics.Matrix d;

  /** lineTo(x, y) */
  public void c(float x, float y) {
    a.lineTo(x, y);
  }
}
