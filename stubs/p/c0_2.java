/* Stand-in for the shrunk name of androidx.collection's MutableObjectList, handing on to it: a is add. */
package p;

import androidx.collection.MutableObjectList;

public final class c0_2 {
  private final MutableObjectList<Object> real = new MutableObjectList<>();

  public boolean a(Object element) {
    return real.add(element);
  }
}
