/*
 * Measures children left to right in a single row and records each one's x offset. The reported
 * layout size comes straight from the incoming maximum constraints, not from the children.
 */
package app.board;

import app.scroll.PlacementBlock;
import g3.Constraints;
import g3.ConstraintsHelper;
import h2.Measurable;
import h2.MeasurePolicy;
import h2.MeasureResult;
import h2.MeasureScope;
import h2.Placeable;
import h9.KeyValuePair;
import i9.EmptyMap;
import java.util.ArrayList;
import java.util.List;
import x9.Intrinsics;

public final class FlowRowMeasurePolicy implements MeasurePolicy {
    public static final FlowRowMeasurePolicy instance = new FlowRowMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope measure, List<? extends Measurable> measurables, long constraints) {
        Intrinsics.checkNotNullParameter(measure, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");

        int totalWidth = Constraints.maxWidth(constraints);
        ArrayList placeables = new ArrayList<>();
        int index = 0;
        int xPosition = 0;

        while (true) {
            if (index >= measurables.size()) {
                break;
            }
            Measurable measurable = measurables.get(index);
            // Each child is measured with loose constraints built from the maximum height and
            // width, so a child may come out narrower than the row.
            Placeable placeable = measurable.measure(ConstraintsHelper.createLoose(Constraints.maxHeight(constraints), totalWidth, 5));
            // Children that no longer fit are left out.
            if (placeable.width > totalWidth - xPosition) {
                break;
            }
            // Each entry pairs the placeable with its x offset for the placement block.
            placeables.add(new KeyValuePair<Placeable, Integer>(placeable, xPosition));
            xPosition += placeable.width;
            index++;
        }

        int totalHeight = Constraints.maxHeight(constraints);
        PlacementBlock placementBlock = new PlacementBlock(1, placeables);

        return measure.layout(totalHeight, totalWidth, EmptyMap.INSTANCE, placementBlock);
    }
}
