/*
 * Holds scroll bookkeeping for a list and computes the item index just beyond the visible range.
 */
package app.autofill.menu;

import kotlin.collections.CollectionsKt;

import lazy.layout.PrefetchRequest;

import java.util.List;

public final class ScrollHelper {
    public int currentIndex;
    public PrefetchRequest state;
    public boolean reverseLayout;
    public int spacing;
    public float offset;

    // Index just past the visible items in the given direction.
    public static int adjacentIndex(DefaultLayoutState layoutSnapshot, boolean forward) {
        // Example: visible items 4 to 9 give 10 forward and 3 backward, so item 0 being first
        // gives -1.
        if (forward) {
            return ((MeasuredItem) CollectionsKt.last((List) layoutSnapshot.visibleItems)).index + 1;
        }
        return ((MeasuredItem) CollectionsKt.first((List) layoutSnapshot.visibleItems)).index - 1;
    }
}
