/*
 * Captures one composable call and its arguments so a two-argument invoke can replay it, with
 * selectorID choosing the target. Targets include item rendering through a billing repository or
 * page provider, a label, a numeric input field, a block, styled text, a toolbar, a content slot,
 * a modifier wrapper, and one or many provided entries. The first invoke argument must be the
 * ComposeContext. The second is cast to Integer and only case 3 uses it further, so a non-Integer
 * fails with ClassCastException.
 */
package app.autofill.menu;

import animation.ContentSlot;

import app.board.NumberLabel;
import app.board.StateSetter;

import v0.d2_2;

import w9.e_2;
import w9.c_2;

import labels.LabelText;

import g1.j_2;
import g1.d_2;

import d0.x_2;

import i0.a1_2;
import material.RichText;
import material.ToolbarKt;

import java.util.List;

import paging.PageItemProvider;

import y0.r_2;
import y0.b_2;
import y0.w0_2;
import y0.o1_2;
import y0.s0_2;

import u2.g_2;

import support.ModifierContent;

import textfield.TextFieldController;

public final class ComposableFunction implements e_2 {
    public final int selectorID;
    public final Object arg0;
    public final Object arg1;
    /**
     * Usually the caller's change flags, forwarded with bit 1 forced through adjustFlags. Cases 0
     * and 2 instead pass it as renderItem's first argument and use adjustFlags(1).
     */
    public final int arg2;

    public ComposableFunction(int arg2, int selectorID, Object obj0, Object obj1) {
        this.selectorID = selectorID;
        this.arg0 = obj0;
        this.arg1 = obj1;
        this.arg2 = arg2;
    }

    /**
     * Uses a different argument order: the int is stored in arg2, the placeholder in arg1, and
     * variant becomes the selector.
     */
    public ComposableFunction(x_2 onBackPressed, int arg1, Object placeholder, int notUsed, int variant) {
        this.selectorID = variant;
        this.arg0 = onBackPressed;
        this.arg2 = arg1;
        this.arg1 = placeholder;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.selectorID) {
            case 0:
                BillingRepository billingRepository = (BillingRepository) this.arg0;
                r_2 composer = (r_2) obj;
                ((Integer) obj2).intValue();
                billingRepository.renderItem(this.arg2, this.arg1, composer, y0.b_2.B(1));
                break;
            case 1:
                String str = (String) this.arg0;
                k1.r_2 modifier = (k1.r_2) this.arg1;
                r_2 composer1 = (r_2) obj;
                ((Integer) obj2).intValue();
                LabelText.show(str, modifier, composer1, y0.b_2.B(this.arg2 | 1));
                break;
            case 2:
                PageItemProvider pageProvider = (PageItemProvider) this.arg0;
                r_2 composer2 = (r_2) obj;
                ((Integer) obj2).intValue();
                pageProvider.renderItem(this.arg2, this.arg1, composer2, y0.b_2.B(1));
                break;
            case 3: {
                String str2 = (String) this.arg0;
                w0_2 mutableState2 = (w0_2) this.arg1;
                r_2 composer3 = (r_2) obj;
                int num = (Integer) obj2;
                // Example: flags 2 make the second argument false and flags 3 make it true, with
                // bit 0 passed separately.
                if (composer3.S(num & 1, (num & 3) != 2)) {
                    // A fresh keyboard configuration is built on every run that is not skipped.
                    a1_2 keyboard = new a1_2(3, 123);
                    // reuse the stored setter unless the state changed
                    boolean stateChanged = composer3.f(mutableState2);
                    Object setter = composer3.P();
                    // SlotMarker.EMPTY means nothing is stored yet at this position; storing the
                    // new setter hands later runs the same instance.
                    if (stateChanged || setter == y0.n_2.a) {
                        setter = new StateSetter(21, mutableState2);
                        composer3.k0(setter);
                    }
                    d2_2.a(str2, (c_2) setter, null, false, null, j_2.d(747496464, new NumberLabel(this.arg2, 1), composer3), null, keyboard, null, true, 0, 0, null, null, composer3, 1572864, 12779520, 8224700);
                } else {
                    composer3.V();
                }
                // Returns directly instead of reaching the shared return below, but yields the
                // same unit value.
                return h9.a0_2.a;
            }
            case 4:
                d_2 block = (d_2) this.arg0;
                r_2 composer4 = (r_2) obj;
                ((Integer) obj2).intValue();
                // Unlike the other branches, the OR with 1 is applied after adjustFlags rather
                // than to its input.
                block.c(this.arg1, composer4, y0.b_2.B(this.arg2) | 1);
                break;
            case 5:
                g_2 styledText = (g_2) this.arg0;
                List spans = (List) this.arg1;
                r_2 composer5 = (r_2) obj;
                ((Integer) obj2).intValue();
                RichText.show(styledText, spans, composer5, y0.b_2.B(this.arg2 | 1));
                break;
            case 6:
                TextFieldController controller = (TextFieldController) this.arg0;
                d_2 composableLambda = (d_2) this.arg1;
                r_2 composer6 = (r_2) obj;
                ((Integer) obj2).intValue();
                ToolbarKt.show(controller, composableLambda, composer6, y0.b_2.B(this.arg2 | 1));
                break;
            case 7:
                ContentSlot slot = (ContentSlot) this.arg0;
                r_2 composer7 = (r_2) obj;
                ((Integer) obj2).intValue();
                slot.render(this.arg1, composer7, y0.b_2.B(this.arg2 | 1));
                break;
            case 8:
                k1.r_2 modifier2 = (k1.r_2) this.arg0;
                c_2 authTask = (c_2) this.arg1;
                r_2 composer8 = (r_2) obj;
                ((Integer) obj2).intValue();
                ModifierContent.show(modifier2, authTask, composer8, y0.b_2.B(this.arg2 | 1));
                break;
            case 9:
                o1_2 entry = (o1_2) this.arg0;
                e_2 function2 = (e_2) this.arg1;
                r_2 composer9 = (r_2) obj;
                ((Integer) obj2).intValue();
                b_2.b(entry, function2, composer9, y0.b_2.B(this.arg2 | 1));
                break;
            default:
                o1_2[] entries = (o1_2[]) this.arg0;
                e_2 content = (e_2) this.arg1;
                r_2 composer10 = (r_2) obj;
                ((Integer) obj2).intValue();
                b_2.b(entries, content, composer10, y0.b_2.B(this.arg2 | 1));
                break;
        }
        return h9.a0_2.a;
    }
}
