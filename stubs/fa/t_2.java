/* Stand-in for a shrunk kotlin.text helper (StringsKt, JVM part): each member hands on to the Kotlin function it stands for. */
package fa;

import kotlin.text.StringsKt;

public final class t_2 {
  private t_2() {}

  /** text.equals(other, ignoreCase = true) */
  public static boolean V(String text, String other) {
    return StringsKt.equals(text, other, true);
  }

  /** text.regionMatches(thisOffset, other, otherOffset, length, ignoreCase) */
  public static boolean X(int thisOffset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
    return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
  }

  /** text.startsWith(prefix) */
  public static boolean a0(String text, String prefix) {
    return StringsKt.startsWith(text, prefix, false);
  }

  /** text.toIntOrNull() */
  public static Integer b0(String text) {
    return StringsKt.toIntOrNull(text);
  }
}
