/* Stand-in for the shrunk name of Room's invalidation observer over a query's tables (f), which signals a channel: a plain value (androidx.work's database here changes no table). */
package d0;

public final class y_2 {
  public y_2(String[] tables, Object channel) {
    this.f = tables;
  }

  /** Merged in: an undo-stack entry (f the next entry, g its value; the mask is the shrinker's) and Compose ui text's EditProcessor (j applies edit commands; value its current value). */
  public Object f;
  public Object g;
  public z2.x_2 value;

  public y_2(int mask, y_2 next, Object value) {
    this.f = next;
    this.g = value;
  }

  /** apply(commands): the EditText views take their own edits, so the current value. */
  public z2.x_2 j(java.util.List commands) {
    return value;
  }
}
