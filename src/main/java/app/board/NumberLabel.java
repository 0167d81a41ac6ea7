/*
 * Composable text label for a number. Mode 0 shows number plus one, and any other mode shows a
 * range label built from "1–" and number. Both modes skip emitting text when the S check on
 * changedBits fails.
 */
package app.board;

public final class NumberLabel implements w9.e_2 {

    public final int mode;
    public final int number;

    public NumberLabel(int number, int mode) {
        this.mode = mode;
        this.number = number;
    }

    @Override
    public final Object f(Object $composer, Object changed) {
        y0.r_2 composer = (y0.r_2) $composer;
        int changedBits = (Integer) changed;
        switch (this.mode) {
            case 0:
                if (composer.S(changedBits & 1, (changedBits & 3) != 2)) {
                    // Example: number 0 shows "1" and number 4 shows "5".
                    String pageNumber = String.valueOf(this.number + 1);
                    v0.j3_2.b(pageNumber, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            default:
                if (composer.S(changedBits & 1, (changedBits & 3) != 2)) {
                    String rangeLabel = g5.k_2.m("1\u2013", this.number);
                    v0.j3_2.b(rangeLabel, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
        }
    }
}
