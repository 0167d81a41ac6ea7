/* Stand-in under an app name for kotlin.text's private Matcher.findNext: the first match of the matcher's pattern at or after an index, as a Kotlin MatchResult, or null. */
package app.boardsync;

import java.util.regex.Matcher;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class MatcherUtils {
  private MatcherUtils() {}

  public static MatchResult matchAt(Matcher matcher, int from, CharSequence input) {
    return new Regex(matcher.pattern()).find(input, from);
  }
}
