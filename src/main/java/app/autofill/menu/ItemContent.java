/*
 * Bridges the four-argument item call to a three-argument composable block, adding change flags
 * for the scope and skipping the group when told to.
 */
package app.autofill.menu;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import lambdas.ComposableBlock;

import runtime.ComposeContext;

public final class ItemContent implements Function4 {
    public final ComposableBlock content;

    public ItemContent(ComposableBlock content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ListItemScope MutableObjectList = (ListItemScope) obj;
        ((Number) obj2).intValue();
        ComposeContext composer = (ComposeContext) obj3;
        int changed = ((Number) obj4).intValue();
        // When neither bit of 6 is set, bit 4 is added if the scope changed and bit 2 otherwise.
        // Example: flags of 0 with an unchanged scope become 2, and changed & 14 later drops bit 0
        // before forwarding.
        if ((changed & 6) == 0) {
            changed |= composer.hasChanged(MutableObjectList) ? 4 : 2;
        }
        if (composer.shouldRun(changed & 1, (changed & 0x83) != 130)) {
            ComposableBlock composableLambda = this.content;
            composableLambda.call(MutableObjectList, composer, changed & 14);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
