/*
 * Fills a DropdownMenu with one item per font name in itemOf, each paired with the current label
 * in onSelect. Each item gets a test tag, plus a modifier from r2.k_2.a over a kept a0.p0_2
 * lambda. Its label is a ScreenContentLambda over labels, the font and fontOptions, and a trailing
 * lambda a0.t_2 is built over the font and current label. The click action is a kept
 * BoardActionTask over the font, the current label, the BoardEditorViewModel and state.
 */
package app.board;

import java.util.List;
import java.util.Map;
import a0.z_2;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import w9.c_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import y0.w0_2;

public final class FontOptionsContent implements Function3 {
    public final List itemOf;
    public final String onSelect;
    public final w0_2 state;
    public final BoardEditorViewModel isSelected;
    public final AppState labels;
    public final Map fontOptions;

    /**
     * Parameter names do not match the fields they fill. fontLabel fills onSelect, onSelect fills
     * state, selected fills isSelected and state fills fontOptions.
     */
    public FontOptionsContent(List fonts, String fontLabel, w0_2 onSelect, BoardEditorViewModel selected, AppState labels, Map state) {
        this.itemOf = fonts;
        this.onSelect = fontLabel;
        this.state = onSelect;
        this.isSelected = selected;
        this.labels = labels;
        this.fontOptions = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        z_2 c = (z_2) obj;
        y0.r_2 composer = (y0.r_2) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(c, "$this$DropdownMenu");
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            for (String str : (List<String>) this.itemOf) {
                // Tags follow format_font_<name>, so a font "serif" is tagged "format_font_serif".
                // Duplicate names in the list give duplicate tags.
                String str2 = "format_font_" + str;
                k1.r_2 tagged = TestTagKt.testTag(k1.o.a, str2);
                boolean changed = composer.f(str);
                String current = this.onSelect;
                boolean changed2 = changed | composer.f(current);
                Object remembered = composer.P();
                y0.s0_2 emptySlot = y0.n_2.a;
                // The a0.p0_2 value depends only on the font and the current label. It is rebuilt
                // when either check returns true or P yields the empty marker.
                if (changed2 || remembered == emptySlot) {
                    remembered = new app.layout.ModifierLambda(10, str, current);
                    composer.k0(remembered);
                }
                k1.r_2 j3 = r2.k_2.a(tagged, false, (c_2) remembered);
                g1.d_2 layoutOptions = g1.j_2.d(-1290230737, new ScreenContentLambda(this.labels, str, this.fontOptions, 11), composer);
                w0_2 mutableState = this.state;
                boolean changed3 = composer.f(mutableState) | composer.f(str) | composer.f(current);
                BoardEditorViewModel service = this.isSelected;
                boolean changed4 = changed3 | composer.h(service);
                Object remembered2 = composer.P();
                // The BoardActionTask is rebuilt when the check on state, font, current label or
                // service returns true, or when P yields the empty marker.
                if (changed4 || remembered2 == emptySlot) {
                    remembered2 = new BoardActionTask(str, current, service, mutableState);
                    composer.k0(remembered2);
                }
                v0.o.b(layoutOptions, (Function0) remembered2, j3, g1.j_2.d(-1951092686, new app.layout.ComposeLambda(8, str, current), composer), false, null, null, composer,
                        3078, 496);
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
