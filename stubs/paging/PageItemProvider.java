/* Stand-in for Compose foundation's pager item provider: renderItem is Item(index, key), restarted by ComposableFunction kind 2. */
package paging;

public interface PageItemProvider extends d0.x_2 {
  void renderItem(int index, Object key, y0.r_2 composer, int changed);
}
