/* Stand-in for kotlin.text's group values list of a matcher: get(index) is the group's text, "" when it took no part. */
package fa;

import java.util.regex.Matcher;

public final class i extends java.util.AbstractList {
  private final Matcher matcher;

  i(Matcher matcher) {
    this.matcher = matcher;
  }

  @Override
  public Object get(int index) {
    String group = matcher.group(index);
    return group == null ? "" : group;
  }

  @Override
  public int size() {
    return matcher.groupCount() + 1;
  }
}
