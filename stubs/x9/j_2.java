/* Stand-in for the shrunk name of kotlin.jvm.internal.Intrinsics: each member hands on to it. */
package x9;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
  private j_2() {}

  public static boolean a(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static void b(Object value) {
    Intrinsics.checkNotNull(value);
  }

  public static void d(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void e(Object value, String name) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  public static int f(int first, int second) {
    return Intrinsics.compare(first, second);
  }

  public static void k(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }
}
