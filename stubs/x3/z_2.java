/* Stand-in for the shrunk name of androidx.core's ViewCompat: a its reflective field (none here), f setWindowInsetsAnimationCallback, which views handle themselves here. */
package x3;

public final class z_2 {
  private z_2() {}

  public static final java.lang.reflect.Field a = null;

  public static void f(android.view.View view, Object callback) {}
}
