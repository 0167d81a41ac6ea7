/*
 * Maps an item index to an object. Selector 0 ignores the index and always returns source; any
 * other selector formats the descriptor's element name and type name at that index, separated by
 * ": ".
 */
package app.autofill.menu;

import descriptors.TypeDescriptor;

import functions.AuthTask;

public final class MapperFunction implements AuthTask {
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
                return ((TypeDescriptor) source).elementName(it) + ": " + ((TypeDescriptor) source).elementType(it).typeName();
            }
        }
    }
}
