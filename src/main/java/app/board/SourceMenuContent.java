/*
 * Builds a DropdownMenu body with one item per entry of options, skipping entries equal to
 * "video". Each item's label is a ListItemAction over the isSelected list and the item's position.
 * Its click action is a NoteMenuAction built from the source string and the other fields, kept
 * in the composer's slot. When S on the composer returns false, V is called and nothing is drawn.
 */
package app.board;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import x9.j_2;

public final class SourceMenuContent implements Function3 {
    public final List options;
    public final String onClick;
    public final Function1 itemOf;
    public final PublicBoardDraft labels;
    public final int state;
    public final List isSelected;
    public final y0.w0_2 onSelect;

    /**
     * Parameter names do not match the fields they fill. items goes to options, onSelect to
     * onClick, state to itemOf, options to state, onClick to isSelected and isSelected to
     * onSelect.
     */
    public SourceMenuContent(List items, String onSelect, Function1 state, PublicBoardDraft labels, int options, List onClick, y0.w0_2 isSelected) {
        this.options = items;
        this.onClick = onSelect;
        this.itemOf = state;
        this.labels = labels;
        this.state = options;
        this.isSelected = onClick;
        this.onSelect = isSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        a0.z_2 c = (a0.z_2) obj;
        y0.r_2 composer = (y0.r_2) obj2;
        int intValue = (Integer) obj3;
        j_2.e(c, "$this$DropdownMenu");
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            Iterator it = this.options.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // The counter goes negative only after wrapping past Integer.MAX_VALUE, in which
                // case h5.s_2.J is called and the throw follows.
                if (i < 0) {
                    h5.s_2.J();
                    throw null;
                }
                String source = (String) next;
                // Skipped "video" entries still advance i, so positions stay aligned with options.
                // For ["text", "video", "image"], "image" gets position 2.
                if (!j_2.a(source, "video")) {
                    // Both branches open a group with a0 under distinct keys, and the p(false)
                    // after the if closes whichever one ran.
                    composer.a0(-137417568);
                    g1.d_2 labelHolder = g1.j_2.d(1311218784, new ListItemAction(this.isSelected, i, 2), composer);
                    boolean changed = composer.f(source);
                    String str = this.onClick;
                    boolean changed2 = changed | composer.f(str);
                    Function1 callback = this.itemOf;
                    boolean changed3 = changed2 | composer.f(callback);
                    PublicBoardDraft publicBoardDraft = this.labels;
                    boolean changed4 = changed3 | composer.h(publicBoardDraft);
                    int i3 = this.state;
                    boolean changed5 = changed4 | composer.d(i3);
                    Object remembered = composer.P();
                    // The NoteMenuAction is rebuilt when any input check returns true or P
                    // yields the empty marker. onSelect is not among the checks, so a kept action
                    // retains the onSelect it was built with.
                    if (changed5 || remembered == y0.n_2.a) {
                        remembered = new NoteMenuAction(source, str, (w9.c_2) callback, publicBoardDraft, i3, this.onSelect);
                        composer.k0(remembered);
                    }
                    v0.o.b(labelHolder, (Function0) remembered, null, null, false, null, null, composer, 6, 508);
                } else {
                    composer.a0(15553357);
                }
                composer.p(false);
                i = i2;
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
