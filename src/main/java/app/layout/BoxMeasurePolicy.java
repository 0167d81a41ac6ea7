/*
 * Measures a box's children and reports the box's size. Every child is measured with the same
 * constraints, and the box takes the largest child width and height, but never less than the
 * values g3.a_2.j and g3.a_2.i read from the incoming constraints. The result is built by
 * measureScope.w0. Its placement block, BoxChildPlacement or BoxChildrenPlacement, receives the
 * measured placeables, the final size, the scope and this policy.
 */
package app.layout;

import java.util.List;

/**
 * Measure policy of a box: children are measured with the incoming constraints, loosened unless
 * propagateMinConstraints is set, and the box is sized to fit its largest child.
 */
public final class BoxMeasurePolicy implements h2.m0_2 {

    public final k1.j_2 alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(k1.j_2 alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final h2.n0_2 c(h2.o0_2 measureScope, List list, long constraints) {
        boolean empty = list.isEmpty();
        java.util.Map alignmentLines = i9.t_2.e;
        // With no children, the box size comes straight from the constraints, and a fixed s.g1_2
        // block is passed in place of a child placement.
        if (empty) {
            return measureScope.w0(g3.a_2.j(constraints), g3.a_2.i(constraints), alignmentLines, new s.g1_2(24));
        }
        long childConstraints;
        // When propagateMinConstraints is set, the children get the constraints unchanged.
        // Otherwise they get a masked copy.
        if (propagateMinConstraints) {
            childConstraints = constraints;
        } else {
            // Loosen the constraints when the minimum ones are not propagated.
            childConstraints = constraints & ~0x1fffffffcL;
        }
        int size = list.size();
        int index = 0;
        // A single child avoids the array and the mutable holders. Each dimension is the larger of
        // the constraint value and the child's size, so a constraint of 100 and a child width of
        // 60 give a width of 100.
        if (size == 1) {
            h2.l0_2 measurable = (h2.l0_2) list.get(0);
            measurable.m();
            h2.w0_2 placeable = measurable.e(childConstraints);
            int width = Math.max(g3.a_2.j(constraints), placeable.e);
            int height = Math.max(g3.a_2.i(constraints), placeable.f);
            return measureScope.w0(width, height, alignmentLines, new DrawLambda(placeable, measurable, measureScope, width, height, this));
        }
        h2.w0_2[] placeables = new h2.w0_2[list.size()];
        // Width and height are kept in x9.t_2 holders, and those same holder objects are handed to
        // BoxChildrenPlacement after the loop, so it sees the final maxima.
        x9.t_2 boxWidth = new x9.t_2(0);
        boxWidth.e = g3.a_2.j(constraints);
        x9.t_2 boxHeight = new x9.t_2(0);
        boxHeight.e = g3.a_2.i(constraints);
        int count = list.size();
        // Every child is measured before the box size is known, so each placeable is stored by
        // index for the placement block to use later.
        for (; index < count; index++) {
            h2.l0_2 measurable = (h2.l0_2) list.get(index);
            measurable.m();
            h2.w0_2 placeable = measurable.e(childConstraints);
            placeables[index] = placeable;
            // This keeps a running maximum: starting from 40, children with widths 30, 80 and 50
            // leave boxWidth.e at 80.
            boxWidth.e = Math.max(boxWidth.e, placeable.e);
            boxHeight.e = Math.max(boxHeight.e, placeable.f);
        }
        return measureScope.w0(boxWidth.e, boxHeight.e, alignmentLines, new BoxChildrenPlacement(placeables, list, measureScope, boxWidth, boxHeight, this));
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BoxMeasurePolicy) {
                BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) other;
                // Two policies are equal only when both the alignment and the flag match, so
                // policies that differ only in propagateMinConstraints are not equal.
                if (alignment.equals(boxMeasurePolicy.alignment) && propagateMinConstraints == boxMeasurePolicy.propagateMinConstraints) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal policies produce equal hashes.
        return Boolean.hashCode(propagateMinConstraints) + (alignment.hashCode() * 31);
    }

    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + alignment + ", propagateMinConstraints=" + propagateMinConstraints + ")";
    }
}
