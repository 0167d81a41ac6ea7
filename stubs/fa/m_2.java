/* Stand-in for a shrunk kotlin.text helper: B0 is trim, m0 isBlank; a merge joins it with the Kotlin names' helper. */
package fa;

public final class m_2 {
  private m_2() {}

  public static CharSequence B0(String text) {
    return kotlin.text.StringsKt.trim((CharSequence) text);
  }

  /** isBlank */
  public static boolean m0(CharSequence text) {
    return kotlin.text.StringsKt.isBlank(text);
  }
}
