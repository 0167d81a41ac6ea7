/*
 * The project's composable content that R8 left in a0 under this name, by kind. Kind 4 is the
 * title slot of LocalizedStrings2.SettingsScreen's dialog: the loaded NativeInformation page's
 * title. Kind 5 (and any other), ShareMenuContent's template menu item: the template's label.
 */
package a0;

public final class j1_2 implements w9.e_2 {
    public final int kind;
    public final Object value;

    public j1_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object f(Object $composer, Object changed) {
        y0.r_2 composer = (y0.r_2) $composer;
        int changedBits = (Integer) changed;
        switch (this.kind) {
            case 4:
                if (composer.S(changedBits & 1, (changedBits & 3) != 2)) {
                    v0.j3_2.b(((app.board.NativeInformation) this.value).title, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            default:
                if (composer.S(changedBits & 1, (changedBits & 3) != 2)) {
                    v0.j3_2.b(((app.board.NativeTemplate) this.value).label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
        }
    }
}
