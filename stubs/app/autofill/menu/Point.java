// Stand-in for Compose foundation's LazyListState under a made-up name (c0.b0_2): the first visible index and offset as runtime int states, and the last layout (empty here, as the list's views place themselves).
package app.autofill.menu;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import u.y0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class Point {
  public Point() {
  }

  /** The saver's restore (LambdaSwitch kind 1): the first visible index and offset. */
  public Point(int index, int offset) {
    scrollTo(index, offset);
  }

  /** The state's saver companion; nothing saves it here. */
  public static final app.boardsync.SessionProvider PROVIDER = null;

  public final ScrollPosition scrollPosition = new ScrollPosition();
  public DefaultLayoutState layoutInfo = LazyDefaults.emptyResult;

  public DefaultLayoutState getLayoutInfo() {
    return layoutInfo;
  }

  public boolean canScrollForward() {
    return false;
  }

  /** Runs the scroll block at once. */
  public Object scroll(y0_2 priority, ScrollToItemBlock block, Continuation continuation) {
    block.run();
    return Unit.INSTANCE;
  }

  /** The first visible item's index and scroll offset. */
  public static final class ScrollPosition {
    public final Object indexState = SnapshotIntStateKt.mutableIntStateOf(0);
    public final Object offsetState = SnapshotIntStateKt.mutableIntStateOf(0);
    /** The index and offset states under their shrunk names, and d the key of the first item last seen. */
    public final y0.b1_2 b = new y0.b1_2((MutableIntState) indexState);
    public final y0.b1_2 c = new y0.b1_2((MutableIntState) offsetState);
    public Object d;

    /** requestPositionAndForgetLastKnownKey */
    public void i(int index, int offset) {
      b.i(index);
      c.i(offset);
      d = null;
    }
  }

  void scrollTo(int index, int offset) {
    ((MutableIntState) scrollPosition.indexState).setIntValue(index);
    ((MutableIntState) scrollPosition.offsetState).setIntValue(offset);
  }

  /** The scroll position under its shrunk name (scrollToItem's snap, SuspendBlock case 0). */
  public final ScrollPosition e = scrollPosition;
  /** The prefetch state: b the prefetch in flight, c cancels it; nothing is prefetched here. */
  public final PrefetchState n = new PrefetchState();
  /** The list's remeasurement: none, as its views lay themselves out. */
  public Remeasurement k;

  public static final class PrefetchState {
    public Object b;

    public void c() {
      b = null;
    }
  }

  public interface Remeasurement {
    /** forceRemeasure */
    void k();
  }

  // LazyListState's drag-scroll step under its shrunk members (SwitchFunction case 1; nothing in the build builds it).
  /** scrollToBeConsumed */
  public float h;
  /** hasLookaheadOccurred */
  public boolean b;
  /** Set once a drag has entered the list. */
  public boolean d;
  /** approachLayoutInfo: none, as no lookahead runs here */
  public DefaultLayoutState c;
  /** layoutInfoState */
  public final y0.w0_2 f = y0.b_2.t(layoutInfo);
  /** placementScopeInvalidator */
  public final y0.w0_2 v = y0.b_2.t(Unit.INSTANCE);

  /** canScrollForward */
  public boolean a() {
    return canScrollForward();
  }

  /** canScrollBackward */
  public boolean c() {
    return false;
  }

  /** applyMeasureResult */
  public void f(DefaultLayoutState result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
    layoutInfo = result;
    f.setValue(result);
  }

  /** layoutInfo */
  public DefaultLayoutState g() {
    return layoutInfo;
  }

  /** notifyPrefetchOnScroll: nothing is prefetched here. */
  public void h(float delta, DefaultLayoutState layoutInfo) {
  }
}
