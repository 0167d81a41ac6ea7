/* Stand-in for the shrunk name of a Compose foundation pager node that scrolls its pager (app.scroll.g0_2, b) by a pixel delta for accessibility: a plain value. */
package app.scroll;

public final class m0_2 {
  public final g0_2 b;

  public m0_2(g0_2 b) {
    this.b = b;
  }
}
