/*
 * Holds the four edge paddings and maps start and end onto left and right by layout direction, so
 * callers store direction-relative values once and resolve them for each layout. Equality, hashing
 * and text output each go through helper calls on all four fields.
 */
package app.layout;

/**
 * Padding for each edge, with start and end resolved against the layout direction.
 */
public final class PaddingValues {

    public final float start;
    public final float top;
    public final float end;

    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // The four comparisons are joined with the non-short-circuit &, so all of them are
        // evaluated. A NaN edge fails its comparison, so it fails the check just as a negative
        // value does.
        int checkResult = 1;
        if (!((start >= 0.0f) & (top >= 0.0f) & (end >= 0.0f) & (bottom >= 0.0f))) {
            checkResult = 0;
        }
        // The check runs only after all four fields are assigned, so the stored values are the
        // ones that were checked.
        if (checkResult == 0) {
            b0.a_2.a("Padding must be non-negative");
        }
    }

    /**
     * Get the padding on the "left" edge of the element.
     */
    public final float leftPadding(g3.m_2 layoutDirection) {
        // Only Ltr maps start to the left edge. Any other direction swaps them: with start 4 and
        // end 8, the left padding is 8.
        return layoutDirection == g3.m_2.Ltr ? start : end;
    }

    /**
     * Get the padding on the "right" edge of the element.
     */
    public final float rightPadding(g3.m_2 layoutDirection) {
        return layoutDirection == g3.m_2.Ltr ? end : start;
    }

    public final boolean equals(Object other) {
        if (other instanceof PaddingValues) {
            PaddingValues paddingValues = (PaddingValues) other;
            if (g3.f_2.a(start, paddingValues.start) && g3.f_2.a(top, paddingValues.top) && g3.f_2.a(end, paddingValues.end) && g3.f_2.a(bottom, paddingValues.bottom)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(bottom) + g5.k_2.d(end, g5.k_2.d(top, Float.hashCode(start) * 31, 31), 31);
    }

    public final String toString() {
        return "PaddingValues(start=" + g3.f_2.b(start) + ", top=" + g3.f_2.b(top) + ", end=" + g3.f_2.b(end) + ", bottom=" + g3.f_2.b(bottom) + ")";
    }
}
