/* Stand-in for the shrunk name of androidx.collection's MutableScatterMap, handing on to it: m is set, g get. */
package p;

import androidx.collection.MutableScatterMap;

public final class g0_2 {
  private final MutableScatterMap<Object, Object> real;

  public g0_2(int initialCapacity) {
    real = new MutableScatterMap<>(initialCapacity);
  }

  public void m(Object key, Object value) {
    real.set(key, value);
  }

  public Object g(Object key) {
    return real.get(key);
  }

  /** containsKey */
  public boolean b(Object key) {
    return real.containsKey(key);
  }

  /** contains */
  public boolean c(Object key) {
    return real.contains(key);
  }

  /** remove */
  public Object k(Object key) {
    return real.remove(key);
  }
}
