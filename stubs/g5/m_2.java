/* Stand-in for the shrunk name g5.m_2: b is Compose foundation's HorizontalPager (the state's current page in a nested layout); k is a node's bringIntoView (Compose foundation), which the views here do for themselves; l the stdlib's range bounds check. */
package g5;

public final class m_2 {
  private m_2() {}

  /**
   * HorizontalPager(modifier, state, contentPadding, flingBehavior, userScrollEnabled, overscroll,
   * pageSpacing, pageSize, pageNestedScrollConnection, verticalAlignment, snapPosition, pageContent):
   * the current page's content, recomposed with its own slots when the current page changes.
   */
  public static void b(k1.r_2 modifier, app.scroll.g0_2 state, a0.s0_2 contentPadding, x.g_2 flingBehavior,
      boolean userScrollEnabled, u.h_2 overscroll, float pageSpacing, e0.j_2 pageSize,
      c2.a_2 pageNestedScrollConnection, k1.i verticalAlignment, x.l_2 snapPosition, g1.d_2 pageContent,
      y0.r_2 composer, int changed, int defaults) {
    j2.ViewNode.start(composer, j2.ViewNode::layout, modifier == null ? k1.o.a : modifier);
    int page = state.t.h();
    composer.a0(page);
    pageContent.l(e0.w_2.a, page, composer, 0);
    composer.p(false);
    composer.p(true);
  }

  /** bringIntoView(node, rectProvider): a focused view scrolls itself into view here (Android's own). */
  public static Object k(u.e0_2 node, kotlin.jvm.functions.Function0 rectProvider) {
    return kotlin.Unit.INSTANCE;
  }

  /** kotlin.collections.AbstractList's bounds check of a range (start, end) in a size: hands on to it. */
  public static void l(int start, int end, int size) {
    kotlin.collections.AbstractList.Companion.checkBoundsIndexes$kotlin_stdlib(start, end, size);
  }
}
