/*
 * Provides the content of a lazy-list item: a full-width text field bound to a shared string
 * state, followed by a search button. Typing writes into boardState through a remembered setter.
 * The button's click action is built from the page state, search text, hint, selection and
 * onSearch callback, and the button is enabled only when searchText is non-null.
 */
package app.board;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.internal.Intrinsics;
import composable.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import lazy.LazyItemScope;
import material.ButtonKt;
import material.TextFieldKt;
import page.PageState;
import runtime.Composer;
import runtime.EmptySlot;
import runtime.MutableState2;
import runtime.SelectionState;
import runtime.Slots;
import ui.Modifier;
import ui.ModifierCompanion;

import java.util.List;

/**
 * Holds the values captured for one item; the lazy list calls invoke with the item scope, the
 * composer and the change flags.
 */
public final class BoardSearchItem implements Function3 {
    public final MutableState2 boardState;
    public final String searchText;
    public final PageState pageState;
    public final String hint;
    public final SelectionState selection;
    public final Function1 onSearch;
    public final List items;

    public BoardSearchItem(MutableState2 boardState, String searchText, PageState pageState, String hint, SelectionState selectionState, Function1 onSearch, List items) {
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
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(item, "$this$item");
        boolean z = false;
        // When no change is reported and skipping is allowed, the previous output is kept through
        // skipToGroupEnd.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
            MutableState2 mutableState2 = this.boardState;
            String str = (String) mutableState2.getValue();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifierA = TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0f), "public-board-handle");
            boolean stateChanged = composer.changed(mutableState2);
            Object onValueChange = composer.rememberedValue();
            EmptySlot empty = Slots.EMPTY;
            // The setter is remembered per boardState object, so the text field sees a stable
            // callback; a new state object rebuilds it.
            if (stateChanged || onValueChange == empty) {
                onValueChange = new StateSetter(7, mutableState2);
                composer.updateRememberedValue(onValueChange);
            }
            List list = this.items;
            TextFieldKt.textField(str, (Function1) onValueChange, modifierA, false, null, ComposableLambdaKt.rememberComposableLambda(-1479795500, new StringResourceLambda(13, list), composer), null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
            String str2 = this.searchText;
            // The button is enabled for any non-null searchText, including an empty string.
            if (str2 != null) {
                z = true;
            }
            Modifier modifierA2 = TestTagKt.testTag(companion, "public-board-search");
            PageState pageState = this.pageState;
            // pageState is compared by instance and the rest through changed; any difference
            // rebuilds the click action, so it never captures stale inputs.
            boolean inputsChanged = composer.changedInstance(pageState) | composer.changed(str2) | composer.changed(this.hint) | composer.changed(this.selection) | composer.changed(this.onSearch);
            Object onClick = composer.rememberedValue();
            if (inputsChanged || onClick == empty) {
                ClickAction clickAction = new ClickAction(pageState, str2, this.hint, this.onSearch, this.selection, 2);
                composer.updateRememberedValue(clickAction);
                onClick = clickAction;
            }
            ButtonKt.textButton((Function0) onClick, modifierA2, z, null, null, null, ComposableLambdaKt.rememberComposableLambda(626623031, new ButtonLabelComposable(27, list), composer), composer, 805306416, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
