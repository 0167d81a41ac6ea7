// Stand-in for Compose foundation's LazyListMeasureResult under a made-up name: a plain value (the list's views measure and place themselves).
package app.autofill.menu;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import scroll.LayoutAxis;

public final class DefaultLayoutState {
  public final MeasuredItem firstVisibleItem;
  public final h2.n0_2 measureResult;
  public final Object visibleItems;
  public final int itemCount;
  public final int viewportStart;
  public final int paddingAfter;
  public final LayoutAxis orientation;
  public final int itemSpacing;
  private final long viewportSize;

  public DefaultLayoutState(MeasuredItem firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward,
      float consumedScroll, h2.n0_2 measureResult, float scrollBackAmount, boolean remeasureNeeded,
      CoroutineScope coroutineScope, androidx.compose.ui.unit.Density density, long childConstraints, List visibleItems,
      int viewportStart, int viewportEnd, int itemCount, LayoutAxis orientation, int paddingAfter, int itemSpacing) {
    this.firstVisibleItem = firstVisibleItem;
    this.measureResult = measureResult;
    this.visibleItems = visibleItems;
    this.itemCount = itemCount;
    this.viewportStart = viewportStart;
    this.orientation = orientation;
    this.paddingAfter = paddingAfter;
    this.itemSpacing = itemSpacing;
    this.viewportSize = ((long) measureResult.width() << 32) | (measureResult.height() & 0xffffffffL);
  }

  /** The viewport's size, width in the high 32 bits and height in the low. */
  public long viewportSize() {
    return viewportSize;
  }

  /** copyWithScrollDeltaWithoutRemeasure: null, as the list's views shift themselves and the list remeasures. */
  public DefaultLayoutState f(int delta, boolean updateAnimations) {
    return null;
  }
}
