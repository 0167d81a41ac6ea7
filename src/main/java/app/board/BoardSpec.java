/*
 * Immutable value holding five integer board measurements, with equality, hashing and text all
 * built from the same five fields.
 */
package app.board;

public final class BoardSpec {
    public final int columns;
    public final int gap;
    public final int maxHeight;
    public final int tile;
    public final int width;

    /**
     * Arguments arrive as columns, tile, gap, width, maxHeight, which differs from the field
     * declaration order, so positional callers must follow this signature.
     */
    public BoardSpec(int columns, int tile, int gap, int width, int maxHeight) {
        this.columns = columns;
        this.tile = tile;
        this.gap = gap;
        this.width = width;
        this.maxHeight = maxHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoardSpec)) {
            return false;
        }
        BoardSpec boardSpec = (BoardSpec) other;
        return this.columns == boardSpec.columns && this.tile == boardSpec.tile && this.gap == boardSpec.gap && this.width == boardSpec.width && this.maxHeight == boardSpec.maxHeight;
    }

    @Override
    public final int hashCode() {
        // Folds the fields through g5.k_2.x in the order columns, tile, gap, width, and adds
        // maxHeight's hash last, so the hash draws on the same five fields that equals compares.
        return Integer.hashCode(this.maxHeight) + g5.k_2.x(this.width, g5.k_2.x(this.gap, g5.k_2.x(this.tile, Integer.hashCode(this.columns) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "BoardSpec(columns=" + this.columns + ", tile=" + this.tile + ", gap=" + this.gap + ", width=" + this.width + ", maxHeight=" + this.maxHeight + ")";
    }
}
