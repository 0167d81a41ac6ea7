/* Stand-in for a shrunk kotlin.text helper (StringsKt): each member hands on to the Kotlin function it stands for. */
package fa;

import kotlin.text.StringsKt;

public final class m_2 {
  private m_2() {}

  /** text.take(n) */
  public static String A0(String text, int n) {
    return StringsKt.take(text, n);
  }

  /** text.trim() */
  public static CharSequence B0(String text) {
    return StringsKt.trim((CharSequence) text);
  }

  /** text.contains(other, ignoreCase) */
  public static boolean d0(CharSequence text, CharSequence other, boolean ignoreCase) {
    return StringsKt.contains(text, other, ignoreCase);
  }

  /** text.contains(c) */
  public static boolean e0(CharSequence text, char c) {
    return StringsKt.contains(text, c, false);
  }

  /** text.drop(n) */
  public static String f0(String text, int n) {
    return StringsKt.drop(text, n);
  }

  /** text.indexOf(c, startIndex) */
  public static int j0(CharSequence text, char c, int startIndex, int defaults) {
    // The defaults argument is ignored here, so startIndex is always used and ignoreCase is always
    // false, whereas Kotlin's default-argument bridge takes 0 when startIndex's mask bit is set.
    return StringsKt.indexOf(text, c, startIndex, false);
  }

  /** text.indexOfAny(chars, startIndex, ignoreCase) */
  public static int l0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
    return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
  }

  /** text.isBlank() */
  public static boolean m0(CharSequence text) {
    return StringsKt.isBlank(text);
  }

  /** text.lastIndexOf(c, startIndex) */
  public static int o0(CharSequence text, char c, int startIndex, int defaults) {
    // defaults is ignored here as well, so the given startIndex is always searched from, where
    // Kotlin's bridge would start from the last index if its mask bit were set.
    return StringsKt.lastIndexOf(text, c, startIndex, false);
  }

  /** text.padStart(length, '0') */
  public static String p0(String text, int length) {
    return StringsKt.padStart(text, length, '0');
  }

  /** text.removePrefix(prefix) */
  public static String r0(String text, CharSequence prefix) {
    return StringsKt.removePrefix(text, prefix);
  }

  /** text.removeSuffix(suffix) */
  public static String s0(String text, CharSequence suffix) {
    return StringsKt.removeSuffix(text, suffix);
  }

  /** text.split(delimiters) */
  public static java.util.List t0(CharSequence text, char[] delimiters) {
    return StringsKt.split(text, delimiters, false, 0);
  }

  /** text.substringAfter(delimiter, missing) */
  public static String w0(String text, char delimiter, String missing) {
    return StringsKt.substringAfter(text, delimiter, missing);
  }

  /** text.substringBefore(delimiter) */
  public static String z0(String text, char delimiter) {
    return StringsKt.substringBefore(text, delimiter, text);
  }

  /** text.isNullOrBlank() */
  public static boolean isNullOrBlank(CharSequence text) {
    return text == null || StringsKt.isBlank(text);
  }
}
