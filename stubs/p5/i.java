/* Stand-in for the shrunk name of kotlin.internal.ProgressionUtilKt: v is getProgressionLastElement, handing on to it; j is buildSet's build (the set, read-only). */
package p5;

public final class i {
  private i() {}

  public static int v(int start, int end, int step) {
    return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
  }

  /** a pager's absolute scroll position in pixels: its page and offset fraction times the page size */
  public static long n(app.scroll.g0_2 state) {
    return Math.round((state.e + ((y0.a1_2) state.d.d).h()) * state.n());
  }

  /** buildSet's build: the set built, read-only */
  public static java.util.Set j(java.util.Set builder) {
    return java.util.Collections.unmodifiableSet(builder);
  }
}
