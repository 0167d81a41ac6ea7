/*
 * Draws a Board's title as text inside a two-argument callback. The text is drawn only when
 * composer.S accepts the low flag bits; otherwise composer.V is called.
 */
package app.board;

public final class BannerContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Read on every invoke, so the text shows the board's title at call time.
     */
    public final Board state;

    public BannerContent(Board board, int kind) {
        this.kind = kind;
        this.state = board;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches are identical, so kind does not change what is drawn; every value except 0
        // takes the default branch.
        switch (this.kind) {
            case 0: {
                y0.r_2 composer = (y0.r_2) obj;
                int flags = (Integer) obj2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    v0.j3_2.b(this.state.title, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                y0.r_2 composer = (y0.r_2) obj;
                int flags = (Integer) obj2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    v0.j3_2.b(this.state.title, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
