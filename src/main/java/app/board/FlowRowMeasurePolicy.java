/*
 * Measures children left to right in a single row and records each one's x offset. The reported
 * layout size comes straight from the incoming maximum constraints, not from the children.
 */
package app.board;

import app.scroll.PlacementBlock;
import g3.a_2;
import g3.b_2;
import h2.l0_2;
import h2.m0_2;
import h2.n0_2;
import h2.o0_2;
import h2.w0_2;
import h9.j_2;
import i9.t_2;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FlowRowMeasurePolicy implements m0_2 {
    public static final FlowRowMeasurePolicy instance = new FlowRowMeasurePolicy();

    @Override
    public final n0_2 c(o0_2 measure, List measurables, long constraints) {
        Intrinsics.checkNotNullParameter(measure, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");

        int totalWidth = a_2.h(constraints);
        ArrayList placeables = new ArrayList<>();
        int index = 0;
        int xPosition = 0;

        while (true) {
            if (index >= measurables.size()) {
                break;
            }
            l0_2 measurable = (l0_2) measurables.get(index);
            // Each child is measured with loose constraints built from the maximum height and
            // width, so a child may come out narrower than the row.
            w0_2 placeable = measurable.e(b_2.a(a_2.g(constraints), totalWidth, 5));
            // Children that no longer fit are left out.
            if (placeable.e > totalWidth - xPosition) {
                break;
            }
            // Each entry pairs the placeable with its x offset for the placement block.
            placeables.add(new j_2(placeable, xPosition));
            xPosition += placeable.e;
            index++;
        }

        int totalHeight = a_2.g(constraints);
        PlacementBlock placementBlock = new PlacementBlock(1, placeables);

        return measure.w0(totalHeight, totalWidth, t_2.e, placementBlock);
    }
}
