/*
 * Maps an item index to an object. Selector 0 ignores the index and always returns source; any
 * other selector formats the descriptor's element name and type name at that index, separated by
 * ": ".
 */
package app.autofill.menu;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.functions.Function1;

public final class MapperFunction implements Function1 {
    public final int $selectorID;
    public final Object source;

    public MapperFunction(int selectorID, Object source) {
        $selectorID = selectorID;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p) {
        Integer integer = (Integer) p;
        switch ($selectorID) {
            case 0 -> {
                integer.intValue();
                return source;
            }
            default -> {
                int it = integer;
                return ((SerialDescriptor) source).getElementName(it) + ": " + ((SerialDescriptor) source).getElementDescriptor(it).getSerialName();
            }
        }
    }
}
