/* Stand-in for the shrunk name of Compose ui graphics' AndroidImageBitmap: a holds the decoded Bitmap. */
package r1;

public final class f_2 {
  public final android.graphics.Bitmap a;

  public f_2(android.graphics.Bitmap bitmap) {
    this.a = bitmap;
  }
}
