/* Stand-in for the shrunk name of androidx.core's ViewCompat insets helpers: g is setOnApplyWindowInsetsListener, which views handle themselves here. */
package x3;

public final class t_2 {
  private t_2() {}

  public static void g(android.view.View view, Object listener) {}
}
