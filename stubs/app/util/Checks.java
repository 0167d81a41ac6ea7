/* Stand-in for a made-up name of kotlin's Intrinsics: parameterNotNull and equal hand on to it. */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
  private Checks() {}

  public static void parameterNotNull(Object value, String name) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  public static boolean equal(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }
}
