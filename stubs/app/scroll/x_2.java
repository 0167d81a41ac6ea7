// Stand-in for Compose foundation's pager scroll position under its shrunk name: b its pager state, d the current page's offset fraction (a float state), state the pages near the current one.
package app.scroll;

public final class x_2 {
  public final Object b;
  public final Object d;

  public x_2(g0_2 owner, y0.a1_2 offsetFraction) {
    this.b = owner;
    this.d = offsetFraction;
    this.state = new d0.e0_2(owner);
  }

  /** The nearest-range state: the pages near the current one. */
  public final d0.e0_2 state;
}
