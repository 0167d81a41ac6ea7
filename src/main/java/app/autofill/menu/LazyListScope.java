/*
 * Collects list items by running the content builder inside its constructor. Java runs field
 * initialisers before the constructor body, so items already exists when the builder adds to it.
 */
package app.autofill.menu;

import app.json.IntervalList;

import kotlin.jvm.functions.Function1;

import g1.d_2;

import lazy.layout.IntervalContent;

public final class LazyListScope extends IntervalContent {
    public final IntervalList items = new IntervalList();

    public LazyListScope(Function1 content) {
        content.invoke(this);
    }

    public static void addItem(LazyListScope lazyListScope, String key, d_2 itemView,
                               int mask) {
        // Bit 1 of mask discards the key. Each added entry spans exactly one item.
        if ((mask & 1) != 0) {
            key = null;
        }
        lazyListScope.items.addInterval(1,
                new KeyedItem(key != null ? new MapperFunction(0, key) : null,
                        new QueryBlock(0), new d_2(-857469575, new ItemContent(itemView), true)));
    }

    @Override
    public final IntervalList getItems() {
        return items;
    }
}
