/*
 * Measure result for a zero-sized layout, with no alignment lines, nothing to place and a width
 * and height of 0. LazyDefaults uses it for its empty state.
 */
package app.autofill.menu;

import kotlin.collections.MapsKt;

import measure.MeasureOutcome;

import java.util.Map;

public final class EmptyLayoutInfo implements MeasureOutcome {
    public EmptyLayoutInfo() {
    }

    @Override
    public final Map alignmentLines() {
        return MapsKt.emptyMap();
    }

    @Override
    public final void placeChildren() {
    }

    @Override
    public final int width() {
        return 0;
    }

    @Override
    public final int height() {
        return 0;
    }
}
