/* Stand-in for the shrunk name of Compose foundation's LazyLayoutItemProvider: b is getKey, c getContentType. */
package d0;

public interface x_2 {
  Object b(int index);

  Object c(int index);
}
