/*
 * Adapts a list state to the semantic interface, reading scroll position and layout info afresh on
 * every call and delegating scrolling to the state.
 */
package app.autofill.menu;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import gestures.ScrollPriority;

import lazy.layout.SemanticInfo;

import kotlin.coroutines.Continuation;

import androidx.compose.runtime.IntState;

import scroll.LayoutAxis;

import semantics.CollectionShape;

import app.boardsync.SessionProvider;

public final class LazyLayoutInfo implements SemanticInfo {
    public final Point state;

    public LazyLayoutInfo(Point state) {
        this.state = state;
    }

    @Override
    public final int getViewportSize() {
        // viewportSize packs two 32-bit values into one long: a vertical list reports the low half
        // and any other axis the high half.
        return (int) (this.state.getLayoutInfo().orientation == LayoutAxis.Vertical ? this.state.getLayoutInfo().viewportSize() & 0xFFFFFFFFL : this.state.getLayoutInfo().viewportSize() >> 32);
    }

    @Override
    public final float getDensity() {
        // Example: first visible index 3 with offset 40 gives 3 × 500 + 40 = 1540.
        Point list = this.state;
        // item index weighted by 500 plus the offset inside the first item
        return ((IntState) list.scrollPosition.indexState).getIntValue() * 500 + ((IntState) list.scrollPosition.offsetState).getIntValue();
    }

    @Override
    public final CollectionShape getConstraints() {
        // Pairs the total item count with 1.
        return new CollectionShape(this.state.getLayoutInfo().itemCount, 1);
    }

    @Override
    public final Object scrollToItem(int i, Continuation $completion) {
        SessionProvider provider = Point.PROVIDER;
        Point list = this.state;
        ScrollToItemBlock block = new ScrollToItemBlock(list, i, null, 0);
        Object result = list.scroll(ScrollPriority.Default, block, $completion);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any non-suspended result is replaced by unit, so callers see either the suspension
        // marker or unit.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    @Override
    public final int getEndOffset() {
        Point list = this.state;
        // Example: a viewport start of -30 with 16 of after-padding gives 46.
        return (-list.getLayoutInfo().viewportStart) + list.getLayoutInfo().paddingAfter;
    }

    @Override
    public final float getSpacingScale() {
        Point list = this.state;
        int firstVisibleItemIndex = ((IntState) list.scrollPosition.indexState).getIntValue();
        int firstVisibleItemScrollOffset = ((IntState) list.scrollPosition.offsetState).getIntValue();
        // Same estimate as getDensity, plus 100 while the list can still scroll forward: index 3
        // and offset 40 give 1640, or 1540 at the end.
        return list.canScrollForward() ? (float) (firstVisibleItemIndex * 500 + firstVisibleItemScrollOffset) + 100 : firstVisibleItemIndex * 500 + firstVisibleItemScrollOffset;
    }
}
