/*
 * Exposes item counts and the visible range of a list state, and estimates how many items fit in
 * the viewport from the average visible item size.
 */
package app.autofill.menu;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

import lazy.layout.BoundsInfo;

import androidx.compose.runtime.IntState;

import scroll.LayoutAxis;

public final class ItemsInfo implements BoundsInfo {
    public final Point state;

    public ItemsInfo(Point state) {
        this.state = state;
    }

    @Override
    public final int getItemCount() {
        return this.state.getLayoutInfo().itemCount;
    }

    @Override
    public final int getFirstVisibleIndex() {
        // Clamped at 0, so a negative stored index is never reported.
        return Math.max(0, ((IntState) this.state.scrollPosition.indexState).getIntValue());
    }

    @Override
    public final int getLastVisibleItem() {
        // Capped at itemCount - 1 in case the last visible index exceeds the current count.
        return Math.min(getItemCount() - 1, ((MeasuredItem) CollectionsKt.last((List) this.state.getLayoutInfo().visibleItems)).index);
    }

    @Override
    public final boolean hasItems() {
        return !((Collection) this.state.getLayoutInfo().visibleItems).isEmpty();
    }

    @Override
    public final int getSpanCount() {
        if (((List) this.state.getLayoutInfo().visibleItems).isEmpty()) {
            return 0;
        } else {
            DefaultLayoutState layoutInfo = this.state.getLayoutInfo();
            int spaceAvailable = (int) (layoutInfo.orientation == LayoutAxis.Vertical ? layoutInfo.viewportSize() & 0xFFFFFFFFL : layoutInfo.viewportSize() >> 32);
            DefaultLayoutState layoutInfo2 = this.state.getLayoutInfo();
            int mainAxisSpacing = 0;
            Object k = layoutInfo2.visibleItems;
            int count = ((Collection) k).size();
            for (int i = 0; i < count; i++) {
                mainAxisSpacing += ((MeasuredItem) ((List) k).get(i)).size;
            }
            // average item size plus spacing
            int mainAxisSize = (layoutInfo2.itemSpacing + (mainAxisSpacing / ((List) k).size()));
            // Example: a viewport of 1000 with items of 90, 110 and 100 and spacing 25 averages
            // 100, giving 125 per item and 8 spans. A zero size or a result below 1 yields 1.
            if (mainAxisSize != 0) {
                int spans = spaceAvailable / mainAxisSize;
                if (spans >= 1) {
                    return spans;
                }
            }
            return 1;
        }
    }
}
