/*
 * Measure result for a zero-sized layout, with no alignment lines, nothing to place and a width
 * and height of 0. LazyDefaults uses it for its empty state.
 */
package app.autofill.menu;

import java.util.Map;

public final class EmptyLayoutInfo implements h2.n0_2 {
    public EmptyLayoutInfo() {
    }

    @Override
    public final Map alignmentLines() {
        return i9.t_2.e;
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
