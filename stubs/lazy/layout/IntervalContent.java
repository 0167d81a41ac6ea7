// Stand-in for Compose foundation's LazyLayoutIntervalContent under a made-up name: the intervals a lazy list's builder added.
package lazy.layout;

public abstract class IntervalContent {
  public abstract app.json.IntervalList getItems();
}
