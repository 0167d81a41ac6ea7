/*
 * The composable label over one text that its callers hand to a slot: a menu item's text
 * (PageMenuItemContent kind 0, a language code; BoardScreenLambda's symbols, kind 12), a chip's
 * label (DraftScreenContent, kind 10), a text field's label (ProfileSectionLambda, kind 3) and a
 * surface's content (BoardContentLambda, kind 11; LocalizedStrings2.SectionTitle's entry, kind 1). The kind is the slot it was built for; no
 * caller says that any kind shows more than its text, so every kind draws the text.
 */
package app.board;

public final class LambdaRecoveryDraft implements w9.e_2 {

    public final String text;

    public LambdaRecoveryDraft(String text, int kind) {
        this.text = text;
    }

    @Override
    public final Object f(Object $composer, Object changed) {
        y0.r_2 composer = (y0.r_2) $composer;
        int changedBits = (Integer) changed;
        if (composer.S(changedBits & 1, (changedBits & 3) != 2)) {
            v0.j3_2.b(this.text, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
