/* Stand-in for the shrunk name of Room's invalidation observer over a query's tables, which signals a channel: a plain value (androidx.work's database here changes no table). */
package d0;

public final class y_2 {
  public y_2(String[] tables, Object channel) {}
}
