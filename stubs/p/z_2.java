/* Stand-in for the shrunk name of androidx.collection's MutableLongObjectMap, handing on to it: e is get, h set. */
package p;

import androidx.collection.MutableLongObjectMap;

public final class z_2 {
  private final MutableLongObjectMap<Object> real = new MutableLongObjectMap<>();

  public Object e(long key) {
    return real.get(key);
  }

  public void h(long key, Object value) {
    real.set(key, value);
  }
}
