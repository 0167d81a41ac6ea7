/*
 * Draws one fixed action label in the language of value, with state choosing the text. 0 gives
 * LanguageLabels entry 6, 1 to 4 give the localized "revoke", "pinNote", "attach" and "audio"
 * strings, and every other number gives "share".
 */
package app.board;

import kotlin.Unit;
import v0.j3_2;
import kotlin.jvm.functions.Function2;

public final class ActionLabelContent implements Function2 {
    public final int state;
    public final AppState value;

    /**
     * id is stored as state. Negative or out-of-range ids are not rejected and fall through to the
     * "share" label.
     */
    public ActionLabelContent(AppState value, int id) {
        this.state = id;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.r_2 composer = (y0.r_2) obj;
        int intValue = (Integer) obj2;
        // Each case calls S on the composer and calls V when S returns false, so a skipped pass
        // draws nothing but still returns Unit.
        switch (this.state) {
            case 0:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    j3_2.b(LocalizedMessages.getStatusMessage(this.value.language, 6), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    j3_2.b(LocalizedStrings.localize(this.value.language, "revoke"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 2:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    j3_2.b(LocalizedStrings.localize(this.value.language, "pinNote"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 3:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    j3_2.b(LocalizedStrings.localize(this.value.language, "attach"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 4:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    j3_2.b(LocalizedStrings.localize(this.value.language, "audio"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            // Unlike the other cases this one breaks and leaves through the shared return below,
            // giving the same Unit.
            default:
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    j3_2.b(LocalizedStrings.localize(this.value.language, "share"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.V();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
