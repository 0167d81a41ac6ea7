/* Stand-in for a shrunk kotlin.text helper: T says whether text is a valid float number (the check behind toFloatOrNull). */
package fa;

public final class s_2 {
  private s_2() {}

  public static boolean T(String text) {
    return kotlin.text.StringsKt.toFloatOrNull(text) != null;
  }
}
