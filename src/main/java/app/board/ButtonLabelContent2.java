/*
 * Supplies the label content for two kinds of button, chosen by which constructor ran. Kind 0
 * draws a list item followed by the upper-cased label. Kind 1 draws the label beside an arrowhead
 * that shows whether this index is the current selection. The data field holds the item list for
 * kind 0 and the selection holder for kind 1, and invoke casts it according to kind.
 */
package app.board;

import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabelContent2 implements Function3 {
    public final int kind;
    public final String label;
    public final int index;
    public final Object data;

    /**
     * Kind 1 constructor: data is the y0.w0_2 holder whose value is read as a nullable Integer
     * selection.
     */
    public ButtonLabelContent2(String label, y0.w0_2 selectedIndex, int index) {
        this.kind = 1;
        this.label = label;
        this.index = index;
        this.data = selectedIndex;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0:
                {
                    // index must lie within items, or get throws IndexOutOfBoundsException.
                    List items = (List) this.data;
                    a0.z0_2 rowScope = (a0.z0_2) scopeObj;
                    y0.r_2 composer = (y0.r_2) composerObj;
                    int flags = (Integer) flagsObj;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    // When the S check fails, V is called and nothing is drawn.
                    if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                        Object item = items.get(this.index);
                        Locale locale = Locale.ROOT;
                        // Locale.ROOT keeps the upper-casing independent of the device language,
                        // so a label such as "edit" always becomes "EDIT".
                        String upperLabel = this.label.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(upperLabel, "toUpperCase(...)");
                        // The text is the item's string form, then a middle dot, then the label.
                        // For example, item 3 with label "edit" gives "3 · EDIT".
                        v0.j3_2.b(item + " \u00b7 " + upperLabel, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                131070);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    y0.n2_2 selectedIndex = (y0.w0_2) this.data;
                    a0.z0_2 rowScope = (a0.z0_2) scopeObj;
                    y0.r_2 composer = (y0.r_2) composerObj;
                    int flags = (Integer) flagsObj;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    // When bits 1 and 2 of flags are both clear, one of them is set from the f
                    // check on the row scope before the 0x13 test below reads them.
                    if ((flags & 6) == 0) {
                        flags |= composer.f(rowScope) ? 4 : 2;
                    }
                    if (composer.S(flags & 1, (flags & 0x13) != 18)) {
                        k1.r_2 modifier = a0.z0_2.a(rowScope, 1.0F);
                        y0.o2_2 compositionLocal = v0.v0_2.a;
                        long color = ((v0.t0_2) composer.j(compositionLocal)).q;
                        v0.j3_2.b(this.label, modifier, color, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
                        Integer selected = (Integer) selectedIndex.getValue();
                        // A null selection, or one different from index, shows the down arrowhead.
                        // Only a selection equal to index shows the up arrowhead.
                        v0.j3_2.b(selected == null || selected.intValue() != this.index ? "\u2304" : "\u2303", null,
                                ((v0.t0_2) composer.j(compositionLocal)).q, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 0 constructor. Its argument order differs from that of the kind 1 constructor.
     */
    public ButtonLabelContent2(List items, int index, String label) {
        this.kind = 0;
        this.data = items;
        this.index = index;
        this.label = label;
    }
}
