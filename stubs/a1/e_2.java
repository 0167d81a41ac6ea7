/* Stand-in for the shrunk name of the Compose runtime's MutableVector: e its content array, g its size; c adds an element. */
package a1;

public final class e_2 {
  public Object[] e = new Object[16];
  public int g;

  public void c(Object element) {
    if (g == e.length) {
      e = java.util.Arrays.copyOf(e, g * 2);
    }
    e[g++] = element;
  }
}
