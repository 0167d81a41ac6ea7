// Stand-in for Compose foundation's LazyListState under a made-up name: the first visible index and offset as runtime int states, and the last layout (empty here, as the list's views place themselves).
package app.autofill.menu;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import gestures.ScrollPriority;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class Point {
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
  public Object scroll(ScrollPriority priority, ScrollToItemBlock block, Continuation continuation) {
    block.run();
    return Unit.INSTANCE;
  }

  /** The first visible item's index and scroll offset. */
  public static final class ScrollPosition {
    public final Object indexState = SnapshotIntStateKt.mutableIntStateOf(0);
    public final Object offsetState = SnapshotIntStateKt.mutableIntStateOf(0);
  }

  void scrollTo(int index, int offset) {
    ((MutableIntState) scrollPosition.indexState).setIntValue(index);
    ((MutableIntState) scrollPosition.offsetState).setIntValue(offset);
  }
}
