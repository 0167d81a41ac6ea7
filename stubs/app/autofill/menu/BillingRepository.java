/* Stand-in for Compose foundation's lazy list item provider: renderItem is Item(index, key), restarted by ComposableFunction kind 0. */
package app.autofill.menu;

public interface BillingRepository extends d0.x_2 {
  void renderItem(int index, Object key, y0.r_2 composer, int changed);
}
