/* Stand-in for the shrunk name of Compose foundation's rememberPagerState initializer: a pager state at page 0 whose page count is the provider's. */
package e0;

public final class h0_2 implements w9.a_2 {
  private final w9.a_2 pageCount;

  public h0_2(w9.a_2 pageCount, int kind) {
    this.pageCount = pageCount;
  }

  @Override
  public Object a() {
    return new app.scroll.DefaultMaxValueState(0, 0.0F, pageCount);
  }
}
