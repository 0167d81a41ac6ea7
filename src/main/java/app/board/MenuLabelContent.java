/*
 * Produces a menu item's text label, chosen by value: a formatted option string for 0, an
 * invite-expiry string for 1, or a numbered colour label for any other value. All three are
 * derived from the same integer isSelected.
 */
package app.board;

import kotlin.Unit;
import v0.j3_2;
import kotlin.jvm.functions.Function2;
import y0.w0_2;
import y0.n2_2;

public final class MenuLabelContent implements Function2 {
    public final int isSelected;
    public final Object onSelect;
    public final int value;

    /**
     * The argument order is (isSelected, value, onSelect), so new MenuLabelContent(index, 2, info)
     * gives isSelected = index and value 2.
     */
    public MenuLabelContent(int isSelected, int value, Object onSelect) {
        this.value = value;
        this.onSelect = onSelect;
        this.isSelected = isSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.value) {
            case 0: {
                String option = (String) this.onSelect;
                y0.r_2 composer = (y0.r_2) obj;
                int intValue = (Integer) obj2;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The number passed to format is isSelected plus 5, so isSelected 0 gives 5.
                    j3_2.b(ReportStrings.getString(option, this.isSelected + 5), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                n2_2 selectedState = (w0_2) this.onSelect;
                y0.r_2 composer = (y0.r_2) obj;
                int intValue = (Integer) obj2;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The key is built as inviteExpiry-<n>d, so isSelected 7 looks up
                    // "inviteExpiry-7d" in the language of the AppState that the state currently
                    // holds.
                    j3_2.b(LocalizedStrings.localize(((AppState) selectedState.getValue()).language, "inviteExpiry-" + this.isSelected + "d"), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                AppState info = (AppState) this.onSelect;
                y0.r_2 composer = (y0.r_2) obj;
                int intValue = (Integer) obj2;
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // The label is the localized "color" text, a space and isSelected + 1, so
                    // position 0 ends in " 1".
                    j3_2.b(LocalizedStrings.localize(info.language, "color") + " " + (this.isSelected + 1), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always selects the invite-expiry label, with onSelect holding the MutableState of AppState.
     */
    public MenuLabelContent(int isSelected, w0_2 onSelect) {
        this.value = 1;
        this.isSelected = isSelected;
        this.onSelect = onSelect;
    }
}
