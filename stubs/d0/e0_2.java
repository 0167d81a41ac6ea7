/* Stand-in for the shrunk name of Compose foundation's LazyLayoutNearestRangeState: the pages near the current one; pages here are views that place themselves, so all of them. */
package d0;

public final class e0_2 implements y0.n2_2 {
  private final app.scroll.g0_2 pager;

  public e0_2(app.scroll.g0_2 pager) {
    this.pager = pager;
  }

  @Override
  public Object getValue() {
    return new ca.g_2(0, pager.m() - 1, 1);
  }
}
