/*
 * The project's composable content that R8 left in a0 under this name. Built with an index, it is
 * the header of one of NativeMenuContent's four collapsible sections: its title, under it the
 * section's line from LocalizedStrings2 (9 for the notes section, 10 for appearance, 11 for help and
 * legal; the account section, position 2, has none there), and a tap opens the section, or closes
 * it when it is the open one, through the shared expandedIndex state. Built with kind 4, it is the
 * restart of LocalizedStrings2.SectionTitle with the arguments it was called with.
 */
package a0;

public final class u_2 implements w9.e_2 {
    public final int kind;
    public final int index;
    public final String language;
    public final y0.w0_2 expandedIndex;
    public final String title;
    public final String id;
    public final w9.a_2 action;
    public final int changed;

    public u_2(int index, String language, y0.w0_2 expandedIndex, String title) {
        this.kind = 0;
        this.index = index;
        this.language = language;
        this.expandedIndex = expandedIndex;
        this.title = title;
        this.id = null;
        this.action = null;
        this.changed = 0;
    }

    public u_2(String title, String id, w9.a_2 action, int changed, int kind) {
        this.kind = kind;
        this.index = 0;
        this.language = null;
        this.expandedIndex = null;
        this.title = title;
        this.id = id;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public Object f(Object $composer, Object flags) {
        y0.r_2 composer = (y0.r_2) $composer;
        if (this.kind == 4) {
            app.board.LocalizedStrings2.SectionTitle(this.title, this.id, this.action, composer, y0.b_2.B(this.changed | 1));
            return h9.a0_2.a;
        }
        int changedBits = (Integer) flags;
        if (composer.S(changedBits & 1, (changedBits & 3) != 2)) {
            w9.a_2 toggle = () -> {
                Integer open = (Integer) this.expandedIndex.getValue();
                this.expandedIndex.setValue(open != null && open.intValue() == this.index ? null : Integer.valueOf(this.index));
                return h9.a0_2.a;
            };
            k1.r_2 modifier = androidx.compose.foundation.a_2.c(k1.o.a, null, null, true, null, toggle, 0);
            v0.j3_2.b(this.title, modifier, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
            int line = this.index == 0 ? 9 : this.index == 1 ? 10 : this.index == 3 ? 11 : -1;
            if (line >= 0) {
                composer.a0(1);
                v0.j3_2.b(app.board.LocalizedStrings2.localize(this.language, line), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
                composer.a0(0);
            }
            composer.p(false);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
