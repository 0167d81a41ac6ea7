/*
 * Composable lambda that either shows a text button running action with label as its content, or
 * emits nothing, depending on kind and key. Both kinds follow the same shape: composer.S gates the
 * body, a0 is called with a fixed integer on each path, and p(false) follows it.
 */
package app.board;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final String key;
    public final Function0 action;
    public final String label;

    /**
     * The int argument comes last but is stored as kind.
     */
    public ContentLambda(String str, Function0 action, String str2, int i) {
        this.kind = i;
        this.key = str;
        this.action = action;
        this.label = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                y0.r_2 composer = (y0.r_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when composer.S, given bit 0 of the flags and whether the low
                // two bits differ from 2, returns true; otherwise only composer.V() is called. For
                // example, flags 2 pass 0 and false.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Kind 0 requires a non-null key, since equals is called on it. The key about
                    // produces no button; any other key shows one built with
                    // TextButtonContent(label, 3).
                    if (this.key.equals("about")) {
                        composer.a0(1303756448);
                    } else {
                        composer.a0(-1620244809);
                        String str = this.label;
                        v0.q2_2.h(this.action, null, false, null, null, null, g1.j_2.d(637585978, new TextButtonContent(str, 3), composer), composer, 805306368, 510);
                    }
                    composer.p(false);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                y0.r_2 composer2 = (y0.r_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    String str2 = this.key;
                    // Other kinds only test key for null: a non-null key shows a button built with
                    // TextButtonContent(label, 4), and a null key emits nothing.
                    if (str2 != null) {
                        composer2.a0(-627383371);
                        v0.q2_2.h(this.action, null, false, null, null, null, g1.j_2.d(1113493201, new TextButtonContent(this.label, 4), composer2), composer2, 805306368, 510);
                    } else {
                        composer2.a0(2022994953);
                    }
                    // p(false) is called after either a0 call, so both branches keep the same call
                    // sequence.
                    composer2.p(false);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
