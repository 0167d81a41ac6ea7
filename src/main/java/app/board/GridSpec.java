/*
 * Immutable grid description whose equality and hash both come from columns, rows and split, so
 * two specs with the same three values act as the same value.
 */
package app.board;

import g5.k_2;

public final class GridSpec {
    public final int columns;
    public final int rows;
    public final boolean split;

    public GridSpec(int columns, int rows, boolean split) {
        this.columns = columns;
        this.rows = rows;
        this.split = split;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference matches at once. Otherwise only another GridSpec with all three
        // fields equal matches, and null or any other type gives false.
        if (this != object) {
            if (object instanceof GridSpec) {
                GridSpec other = (GridSpec) object;
                if (this.columns != other.columns
                        || this.rows != other.rows
                        || this.split != other.split) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes exactly the three fields that equals compares.
        return Boolean.hashCode(this.split)
                + k_2.x(this.rows, Integer.hashCode(this.columns) * 31, 31);
    }

    @Override
    public final String toString() {
        return "GridSpec(columns=" + this.columns + ", rows=" + this.rows + ", split=" + this.split + ")";
    }
}
