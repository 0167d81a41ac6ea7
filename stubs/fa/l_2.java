/* Stand-in for the shrunk name of kotlin.text.Regex: e is its java.util.regex.Pattern, a(input) matches the whole input. */
package fa;

import java.util.regex.Pattern;

public final class l_2 {
  public final Pattern e;

  public l_2(String pattern) {
    this.e = Pattern.compile(pattern);
  }

  public final boolean a(CharSequence input) {
    return new kotlin.text.Regex(e).matches(input);
  }

  @Override
  public String toString() {
    return e.toString();
  }
}
