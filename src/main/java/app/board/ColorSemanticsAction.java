/*
 * Two small callbacks, chosen by constructor. Kind 0 builds the accessible name of a colour entry
 * from the localized word for "color" and a 1-based number. Kind 1 inserts a stored collection
 * into the given list at position i and returns the Boolean from addAll.
 */
package app.board;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColorSemanticsAction implements w9.c_2 {
    public final int kind;
    public final int $i;
    public final Object $state;

    public ColorSemanticsAction(int i, Collection collection) {
        this.kind = 1;
        this.$i = i;
        this.$state = collection;
    }

    /** The semantics block as DropdownMenuContent2 calls it (w9.c_2). */
    @Override
    public final Object g(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    AppState appState = (AppState) this.$state;
                    r2.j_2 semanticsScope = (r2.j_2) obj;
                    Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                    // The number is i + 1, so i = 0 yields the localized word followed by " 1".
                    r2.u_2.b(semanticsScope, LocalizedStrings.localize(appState.language, "color") + " " + (this.$i + 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Collection collection = (Collection) this.$state;
                    // i must lie between 0 and the list size inclusive, or addAll throws
                    // IndexOutOfBoundsException.
                    return ((List) obj).addAll(this.$i, collection);
                }
        }
    }

    public ColorSemanticsAction(AppState appState, int i) {
        this.kind = 0;
        this.$state = appState;
        this.$i = i;
    }
}
