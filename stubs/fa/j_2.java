/* Stand-in for the shrunk name of kotlin.text's MatchResult of a matcher: a() the group values, c the groups. */
package fa;

import java.util.regex.Matcher;

public final class j_2 {
  public final Matcher b;
  public final CharSequence d;
  public final k c;

  public j_2(Matcher matcher, CharSequence input) {
    this.b = matcher;
    this.d = input;
    this.c = new k(matcher);
  }

  /** groupValues: each group's text, "" for a group that took no part. */
  public final java.util.List a() {
    return new i(b);
  }
}
