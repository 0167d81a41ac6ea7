/*
 * Describes one interval entry. Its key and content-type functions are exposed through the
 * interval interface, and its composable content is read straight from the field.
 */
package app.autofill.menu;

import functions.AuthTask;

import g1.d_2;

import lazy.layout.IntervalItem;

public final class KeyedItem implements IntervalItem {
    public final AuthTask key;
    public final AuthTask contentType;
    public final d_2 itemContent;

    public KeyedItem(AuthTask key, AuthTask contentType, d_2 itemContent) {
        this.key = key;
        this.contentType = contentType;
        this.itemContent = itemContent;
    }

    @Override
    public final AuthTask getKey() {
        return this.key;
    }

    @Override
    public final AuthTask getContentType() {
        return this.contentType;
    }
}
