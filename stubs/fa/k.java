/* Stand-in for kotlin.text's MatchGroupCollection of a matcher: d(index) is the group, or null when it took no part. */
package fa;

import java.util.regex.Matcher;

public final class k {
  private final Matcher matcher;

  k(Matcher matcher) {
    this.matcher = matcher;
  }

  public final h_2 d(int index) {
    int start = matcher.start(index);
    if (start < 0) {
      return null;
    }
    return new h_2(matcher.group(index), new ca.g_2(start, matcher.end(index) - 1, 1));
  }
}
