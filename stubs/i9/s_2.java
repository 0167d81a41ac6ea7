/* Stand-in for the shrunk name of kotlin.collections.EmptyList: e is the empty list. */
package i9;

import java.util.List;

public final class s_2 {
  private s_2() {}

  public static final List e = kotlin.collections.CollectionsKt.emptyList();
}
