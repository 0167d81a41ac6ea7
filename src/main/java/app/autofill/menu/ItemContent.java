/*
 * Bridges the four-argument item call to a three-argument composable block, adding change flags
 * for the scope and skipping the group when told to.
 */
package app.autofill.menu;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import g1.d_2;

import y0.r_2;

public final class ItemContent implements Function4 {
    public final d_2 content;

    public ItemContent(d_2 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        c0.c_2 MutableObjectList = (c0.c_2) obj;
        ((Number) obj2).intValue();
        r_2 composer = (r_2) obj3;
        int changed = ((Number) obj4).intValue();
        // When neither bit of 6 is set, bit 4 is added if the scope changed and bit 2 otherwise.
        // Example: flags of 0 with an unchanged scope become 2, and changed & 14 later drops bit 0
        // before forwarding.
        if ((changed & 6) == 0) {
            changed |= composer.f(MutableObjectList) ? 4 : 2;
        }
        if (composer.S(changed & 1, (changed & 0x83) != 130)) {
            d_2 composableLambda = this.content;
            composableLambda.c(MutableObjectList, composer, changed & 14);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
