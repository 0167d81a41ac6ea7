/*
 * Compose content for a language picker, with the branch chosen by kind. Kind 0 fills a
 * DropdownMenu with one item per entry of LanguageCodes.codes; any other kind draws the label text
 * inside a TextButton. Both branches use label and the selectedLabel and viewModelState holders,
 * and each menu item's click action receives all three plus its code.
 */
package app.board;

import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import y0.r_2;
import y0.w0_2;

public final class PageMenuItemContent implements Function3 {
    public final String label;
    public final w0_2 selectedLabel;
    public final w0_2 viewModelState;
    public PageMenuItemContent(String label, w0_2 selectedLabel, w0_2 viewModelState, int kind) {
        this.kind = kind;
        this.label = label;
        this.selectedLabel = selectedLabel;
        this.viewModelState = viewModelState;
    }
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                a0.z_2 dropdownMenuScope = (a0.z_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(dropdownMenuScope, "$this$DropdownMenu");
                // When S returns false, the body is skipped and V is called instead. Its second
                // argument is false only when changed & 17 equals 16: changed 16 gives false, and
                // 17 gives true.
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    for (String code : (List<String>) LanguageCodes.codes) {
                        g1.d_2 itemText = g1.j_2.d(1651373427, new LambdaRecoveryDraft(code, 0), composer);
                        String label = this.label;
                        boolean invalid = composer.f(label) | composer.f(code);
                        Object onClick = composer.P();
                        // The click action is rebuilt and stored back when either f check is true
                        // or the slot holds y0.n_2.a; otherwise the stored instance is reused.
                        if (invalid || onClick == y0.n_2.a) {
                            BoardActionTask task = new BoardActionTask(label, code, selectedLabel, viewModelState, 0);
                            composer.k0(task);
                            onClick = task;
                        }
                        v0.o.b(itemText, (Function0) onClick, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                a0.z0_2 textButtonScope = (a0.z0_2) scopeArg;
                r_2 composer = (r_2) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if (composer.S(changed & 1, (changed & 17) != 16)) {
                    String selected = (String) this.selectedLabel.getValue();
                    String label = this.label;
                    // Adds a check mark and a space only when the selected value equals label. The
                    // name comes from LocalizedStrings.languageName for the AppState's current
                    // language.
                    v0.j3_2.b((Intrinsics.areEqual(selected, label) ? "\u2713 " : "").concat(LocalizedStrings.languageName(((AppState) this.viewModelState.getValue()).language, label)), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
    
    /**
     * Declared after the constructor but assigned in it: 0 selects the menu body, and any other
     * value selects the button body.
     */
    public final int kind;
}
