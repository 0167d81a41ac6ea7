/* Stand-in for the shrunk name of androidx.collection's MutableIntObjectMap, handing on to it: b is get, h set. */
package p;

import androidx.collection.MutableIntObjectMap;

public final class v_2 {
  private final MutableIntObjectMap<Object> real = new MutableIntObjectMap<>();

  public Object b(int key) {
    return real.get(key);
  }

  public void h(int key, Object value) {
    real.set(key, value);
  }
}
