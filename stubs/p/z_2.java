/* Stand-in for the shrunk name of androidx.collection's MutableLongObjectMap, handing on to it. */
// a, b and c are its metadata, keys and values arrays, read again after each change; a() is clear, e get, h set.
package p;

import androidx.collection.MutableLongObjectMap;

public final class z_2 {
  private final MutableLongObjectMap<Object> real = new MutableLongObjectMap<>();
  public long[] a;
  public long[] b;
  public Object[] c;

  public z_2() {
    sync();
  }

  public void a() {
    real.clear();
    sync();
  }

  public Object e(long key) {
    return real.get(key);
  }

  public void h(long key, Object value) {
    real.set(key, value);
    sync();
  }

  private void sync() {
    a = real.metadata;
    b = real.keys;
    c = real.values;
  }
}
