/*
 * Declares what a layout policy supplies to measure and position an array of placeables: intrinsic
 * widths, child constraints, arranged offsets and the final measure result.
 */
package app.layout;

public interface ArrangementPolicy {

    int minIntrinsicWidth(h2.w0_2 placeable);

    int maxIntrinsicWidth(h2.w0_2 placeable);

    h2.n0_2 measure(h2.w0_2[] placeables, h2.o0_2 measureScope, int[] offsets, int mainSize, int crossSize);

    long childConstraints(int minMain, int minCross, int maxMain, boolean fill);

    void arrange(int size, h2.o0_2 measureScope, int[] childSizes, int[] offsets);
}
