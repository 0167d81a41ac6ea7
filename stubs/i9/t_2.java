/* Stand-in for the shrunk name of kotlin.collections.EmptyMap: e is the empty map (raw, as the shrunk callers use it). */
package i9;

import java.util.AbstractMap;
import java.util.Set;

@SuppressWarnings("rawtypes")
public final class t_2 extends AbstractMap {
  public static final t_2 e = new t_2();

  private t_2() {}

  @Override
  public Set entrySet() {
    return Set.of();
  }
}
