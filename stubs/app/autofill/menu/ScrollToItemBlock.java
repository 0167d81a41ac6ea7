// Stand-in for Compose foundation's scrollToItem block of a LazyListState: moves the first visible index to the item, offset 0.
package app.autofill.menu;

import kotlin.coroutines.Continuation;

public final class ScrollToItemBlock {
  private final Point state;
  private final int index;

  public ScrollToItemBlock(Point state, int index, Continuation continuation, int kind) {
    this.state = state;
    this.index = index;
  }

  void run() {
    state.scrollTo(index, 0);
  }
}
