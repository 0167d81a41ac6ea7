/* Stand-in for the shrunk name of androidx.collection's MutableObjectIntMap, handing on to it. */
// a, b and c are its metadata, keys and values arrays, read again after each change; g is removeValueAt.
package p;

import androidx.collection.MutableObjectIntMap;

public final class b0_2 {
  private final MutableObjectIntMap<Object> real = new MutableObjectIntMap<>();
  public long[] a;
  public Object[] b;
  public int[] c;

  public b0_2() {
    sync();
  }

  public void g(int index) {
    real.removeValueAt(index);
    sync();
  }

  private void sync() {
    a = real.metadata;
    b = real.keys;
    c = real.values;
  }
}
