/* The shrunk name of the Compose runtime's SnapshotStateList, handing on to it. */
package i1;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;

/**
 * Forwards every element read and write to the Compose SnapshotStateList it holds in real.
 */
public final class r_2 extends AbstractList<Object> {
  public final SnapshotStateList<Object> real = new SnapshotStateList<>();

  @Override
  public Object get(int index) {
    return real.get(index);
  }

  @Override
  public int size() {
    return real.size();
  }

  @Override
  public void add(int index, Object element) {
    real.add(index, element);
  }

  @Override
  public Object set(int index, Object element) {
    return real.set(index, element);
  }

  @Override
  public Object remove(int index) {
    return real.remove(index);
  }
}
