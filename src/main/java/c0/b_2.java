/*
 * The restart of LocalizedStrings2.AccountSection (R8 left it in c0 under this name): it calls the
 * section again with the arguments it was called with.
 */
package c0;

/**
 * Keeps every argument of one AccountSection call so that f can run that call again with the same
 * values. The composer for the new call comes from f's first argument, not from these fields. f
 * never reads its second argument.
 */
public final class b_2 implements w9.e_2 {
    public final String language;
    public final w9.a_2 onClose;
    public final g1.d_2 icon;
    public final g1.d_2 icon2;
    public final g1.d_2 icon3;
    public final w9.c_2 onDocument;
    public final w9.a_2 onSupport;
    public final String email;
    public final boolean visible;
    public final int changed;

    public b_2(String language, w9.a_2 onClose, g1.d_2 icon, g1.d_2 icon2, g1.d_2 icon3, w9.c_2 onDocument, w9.a_2 onSupport, String email, boolean visible, int changed) {
        this.language = language;
        this.onClose = onClose;
        this.icon = icon;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.onDocument = onDocument;
        this.onSupport = onSupport;
        this.email = email;
        this.visible = visible;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object flags) {
        // The stored changed bits are passed on with bit 1 set, so 4 becomes 5 and 5 stays 5,
        // before y0.b_2.B converts them. LayoutRestarter handles its flags the same way.
        app.board.LocalizedStrings2.AccountSection(this.language, this.onClose, this.icon, this.icon2, this.icon3, this.onDocument, this.onSupport, this.email, this.visible, (y0.r_2) composer, y0.b_2.B(this.changed | 1));
        return h9.a0_2.a;
    }
}
