/* Stand-in for a shrunk name of kotlin.jvm.internal.Intrinsics (as x9.j_2): e hands on to checkNotNullParameter. */
package x9;

public final class Intrinsics {
  private Intrinsics() {}

  public static void e(Object value, String name) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
  }
}
