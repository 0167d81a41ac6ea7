// Stand-in for Compose foundation's MutableIntervalList: the added intervals in order, each with its size and value.
package app.json;

import java.util.ArrayList;
import java.util.List;

public final class IntervalList {
  public final List<Object> values = new ArrayList<>();
  public final List<Integer> sizes = new ArrayList<>();
  public int size;

  public void addInterval(int count, Object value) {
    if (count == 0) {
      return;
    }
    values.add(value);
    sizes.add(count);
    size += count;
  }
}
