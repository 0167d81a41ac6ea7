/* The parent data a box child carries: the alignment that overrides the box's own (ModifierKt.placeWithOffset). */
package app.layout;

public final class AlignmentData {
    public final k1.j_2 alignment;

    public AlignmentData(k1.j_2 alignment) {
        this.alignment = alignment;
    }
}
