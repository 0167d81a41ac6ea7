/* Stand-in for the shrunk name of kotlin.collections.EmptyMap: e is the empty map. */
package i9;

import java.util.Map;

public final class t_2 {
  private t_2() {}

  public static final Map e = kotlin.collections.MapsKt.emptyMap();
}
