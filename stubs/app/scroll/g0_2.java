/*
 * Stand-in for Compose foundation's PagerState under its shrunk name, with the members the
 * project's pager callbacks use: e the current page, d the scroll position (its d the offset
 * fraction of a page), t and s_3 the settled and pending pages, F and G the last move's direction.
 * The pages are views that place themselves, so the page size l() is 0 and the measure result p
 * can't shift without a remeasure.
 */
package app.scroll;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class g0_2 {
  public int e;
  public boolean a;
  public v_2 b;
  public final x_2 d;
  public float i;
  public float j;
  public long g = Long.MIN_VALUE;
  public long h = Long.MAX_VALUE;
  public final ScrollState k = new ScrollState();
  public final Density q = new Density(1.0F);
  public final y0.b1_2 t;
  public final y0.b1_2 s_3 = new y0.b1_2(-1);
  public final y0.w0_2 F = y0.b_2.t(Boolean.FALSE);
  public final y0.w0_2 G = y0.b_2.t(Boolean.FALSE);
  public final y0.w0_2 B = y0.b_2.t(Unit.INSTANCE);
  public final y0.w0_2 p = y0.b_2.t(new v_2());
  public final y0.w0_2 x = y0.b_2.t(null);
  private final Layout layout = new Layout();

  public g0_2(int initialPage, float initialOffsetFraction) {
    this.e = initialPage;
    this.d = new x_2(this, new y0.a1_2(initialOffsetFraction));
    this.t = new y0.b1_2(initialPage);
  }

  /** pageCount */
  public abstract int m();

  /** the page size and the spacing between pages */
  public Layout l() {
    return layout;
  }

  /** pageSizeWithSpacing */
  public int n() {
    return layout.b + layout.c;
  }

  /** pageSize */
  public int o() {
    return layout.b;
  }

  /** currentPage */
  public int k() {
    return e;
  }

  /** the page coerced into the pages there are */
  public int j(int page) {
    return m() > 0 ? Math.max(0, Math.min(page, m() - 1)) : 0;
  }

  /** applies a measure result */
  public void h(v_2 result, boolean remeasured, boolean visibleItemsStayed) {
    p.setValue(result);
  }

  /** scrollToPage(page): the page becomes current at once. */
  public Object f(int page, s.q0_2 animationSpec, Continuation continuation) {
    e = j(page);
    t.i(e);
    return Unit.INSTANCE;
  }

  /** scroll(priority, block): nothing scrolls by itself here. */
  public static Object s(g0_2 state, u.y0_2 priority, Object block, Continuation continuation) {
    return Unit.INSTANCE;
  }

  /** The pager's scrollable state: e dispatches a raw delta, b is isScrollInProgress. */
  public static final class ScrollState {
    public float e(float delta) {
      return 0.0F;
    }

    public boolean b() {
      return false;
    }
  }

  /** The pager's density: B is Dp.toPx. */
  public static final class Density {
    private final float density;

    public Density(float density) {
      this.density = density;
    }

    public float B(float dp) {
      return dp * density;
    }
  }

  /** The pager's layout info: b the page size, c the spacing, its orientation (horizontal pagers here). */
  public static final class Layout {
    public int b;
    public int c;
    public scroll.LayoutAxis orientation = scroll.LayoutAxis.Horizontal;
  }
}
