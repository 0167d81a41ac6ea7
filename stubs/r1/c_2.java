/* Stand-in for the shrunk name of Compose ui graphics' AndroidCanvas helpers: a is nativeCanvas. */
package r1;

public final class c_2 {
  private c_2() {}

  public static android.graphics.Canvas a(o canvas) {
    return canvas.a;
  }
}
