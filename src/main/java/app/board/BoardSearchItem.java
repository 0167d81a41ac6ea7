/*
 * Provides the content of a lazy-list item: a full-width text field bound to a shared string
 * state, followed by a search button. Typing writes into boardState through a remembered setter.
 * The button's click action is built from the page state, search text, hint, selection and
 * onSearch callback, and the button is enabled only when searchText is non-null.
 */
package app.board;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import c0.c_2;
import y0.s0_2;
import y0.w0_2;
import y0.b1_2;

import java.util.List;

/**
 * Holds the values captured for one item; the lazy list calls invoke with the item scope, the
 * composer and the change flags.
 */
public final class BoardSearchItem implements Function3 {
    public final w0_2 boardState;
    public final String searchText;
    public final p1.i pageState;
    public final String hint;
    public final b1_2 selection;
    public final Function1 onSearch;
    public final List items;

    public BoardSearchItem(w0_2 boardState, String searchText, p1.i pageState, String hint, b1_2 selectionState, Function1 onSearch, List items) {
        this.boardState = boardState;
        this.searchText = searchText;
        this.pageState = pageState;
        this.hint = hint;
        this.selection = selectionState;
        this.onSearch = onSearch;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        c_2 item = (c_2) obj;
        y0.r_2 composer = (y0.r_2) obj2;
        int iIntValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(item, "$this$item");
        boolean z = false;
        // When no change is reported and skipping is allowed, the previous output is kept through
        // skipToGroupEnd.
        if (composer.S(iIntValue & 1, (iIntValue & 17) != 16)) {
            w0_2 mutableState2 = this.boardState;
            String str = (String) mutableState2.getValue();
            k1.o companion = k1.o.a;
            k1.r_2 modifierA = TestTagKt.testTag(d_2.e(companion, 1.0f), "public-board-handle");
            boolean stateChanged = composer.f(mutableState2);
            Object onValueChange = composer.P();
            s0_2 empty = y0.n_2.a;
            // The setter is remembered per boardState object, so the text field sees a stable
            // callback; a new state object rebuilds it.
            if (stateChanged || onValueChange == empty) {
                onValueChange = new StateSetter(7, mutableState2);
                composer.k0(onValueChange);
            }
            List list = this.items;
            v0.d2_2.a(str, (w9.c_2) onValueChange, modifierA, false, null, g1.j_2.d(-1479795500, new StringResourceLambda(13, list), composer), null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
            String str2 = this.searchText;
            // The button is enabled for any non-null searchText, including an empty string.
            if (str2 != null) {
                z = true;
            }
            k1.r_2 modifierA2 = TestTagKt.testTag(companion, "public-board-search");
            p1.i pageState = this.pageState;
            // pageState is compared by instance and the rest through changed; any difference
            // rebuilds the click action, so it never captures stale inputs.
            boolean inputsChanged = composer.h(pageState) | composer.f(str2) | composer.f(this.hint) | composer.f(this.selection) | composer.f(this.onSearch);
            Object onClick = composer.P();
            if (inputsChanged || onClick == empty) {
                ClickAction clickAction = new ClickAction(pageState, str2, this.hint, this.onSearch, this.selection, 2);
                composer.k0(clickAction);
                onClick = clickAction;
            }
            v0.q2_2.h((w9.a_2) onClick, modifierA2, z, null, null, null, g1.j_2.d(626623031, new ButtonLabelComposable(27, list), composer), composer, 805306416, 504);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
