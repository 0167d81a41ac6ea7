/*
 * Describes one interval entry. Its key and content-type functions are exposed through the
 * interval interface, and its composable content is read straight from the field.
 */
package app.autofill.menu;

import kotlin.jvm.functions.Function1;

import g1.d_2;

import lazy.layout.IntervalItem;

public final class KeyedItem implements IntervalItem {
    public final Function1 key;
    public final Function1 contentType;
    public final d_2 itemContent;

    public KeyedItem(Function1 key, Function1 contentType, d_2 itemContent) {
        this.key = key;
        this.contentType = contentType;
        this.itemContent = itemContent;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

    @Override
    public final Function1 getContentType() {
        return this.contentType;
    }
}
