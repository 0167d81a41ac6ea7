/*
 * Builds a text button's label in one of two forms picked by kind, and kind also decides what arg
 * and index mean. Kind 0 labels a Note by its one-based position and a shortened form of its text.
 * Any other kind shows a one-based page counter against a total. Both branches draw only when the
 * composer check passes; otherwise they call composer.V().
 */
package app.board;

public final class VersionLabel implements w9.f_2 {
    public final int kind;
    /**
     * Holds a Note for kind 0 and a pager state for every other kind; the cast fails if the wrong
     * type is given.
     */
    public final Object arg;
    /**
     * For kind 0 this is the note's zero-based position; for other kinds it is the total printed
     * after the slash, used as it is.
     */
    public final int index;

    public VersionLabel(int index, int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
        this.index = index;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        kotlin.Unit result;
        switch (this.kind) {
            case 0:
                a0.z0_2 rowScope = (a0.z0_2) scopeArg;
                y0.r_2 composer = (y0.r_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                x9.j_2.e(rowScope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String string = fa.m_2.B0(((Note) this.arg).text).toString();
                    int length = string.length();
                    // Example: index 2 gives i = 3, so an empty text yields the g5.k_2.m form of
                    // "#" and 3, while other text yields "#3 · " followed by fa.m_2.A0 of the text
                    // with limit 48.
                    int i = this.index + 1;
                    if (length == 0) {
                        string = g5.k_2.m("#", i);
                    } else {
                        string = "#" + i + " · " + fa.m_2.A0(string, 48);
                    }
                    v0.j3_2.b(string, null, 0L, 0L, null, null, 0L, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
                    result = h9.a0_2.a;
                } else {
                    composer.V();
                    result = h9.a0_2.a;
                }
                return result;
            default:
                a0.z0_2 rowScope2 = (a0.z0_2) scopeArg;
                y0.r_2 composer2 = (y0.r_2) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                x9.j_2.e(rowScope2, "$this$TextButton");
                if (composer2.S(changed2 & 1, (changed2 & 17) != 16)) {
                    app.scroll.g0_2 pagerState = (app.scroll.DefaultMaxValueState) this.arg;
                    StringBuilder sb = new StringBuilder();
                    // The pager's k() is shifted to one-based, so k() = 0 with index 5 shows "1 /
                    // 5".
                    sb.append(pagerState.k() + 1);
                    sb.append(" / ");
                    sb.append(this.index);
                    v0.j3_2.b(sb.toString(), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((v0.n3_2) composer2.j(v0.o3_2.a)).o, composer2, 0, 0, 65534);
                    result = h9.a0_2.a;
                } else {
                    composer2.V();
                    result = h9.a0_2.a;
                }
                return result;
        }
    }
}
