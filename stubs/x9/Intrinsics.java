/* Stand-in for a shrunk name of kotlin.jvm.internal.Intrinsics (as x9.j_2): a hands on to areEqual, e to checkNotNullParameter. */
package x9;

public final class Intrinsics {
  private Intrinsics() {}

  public static boolean a(Object first, Object second) {
    return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
  }

  public static void e(Object value, String name) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
  }
}
