/*
 * Renders one entry of a lazily built list. Given the item scope and a position, it looks up the
 * PublicBoardItem at that index and draws it through BoardScreens.showProfileFile with the shared
 * state, rows, images and content lambda.
 */
package app.board;

import java.util.List;

public final class ItemRowContent implements w9.g_2 {
    public final List items;
    public final PublicBoardView state;
    public final List rows;
    public final m8.ImageRepository images;
    public final w9.g_2 content;

    public ItemRowContent(List items, PublicBoardView state, List rows, m8.ImageRepository images, w9.g_2 content) {
        this.items = items;
        this.state = state;
        this.rows = rows;
        this.images = images;
        this.content = content;
    }

    @Override
    public final Object l(Object object, Object object2, Object object3, Object object4) {
        c0.c_2 itemScope = (c0.c_2) object;
        int index = ((Number) object2).intValue();
        y0.r_2 composer = (y0.r_2) object3;
        int n = ((Number) object4).intValue();
        int realChanged;
        // The scope and index slots are filled only when the caller left them empty, so change
        // bits supplied by the caller are kept as they are.
        if ((n & 6) == 0) {
            realChanged = (composer.f(itemScope) ? 4 : 2) | n;
        } else {
            realChanged = n;
        }
        if ((n & 48) == 0) {
            realChanged |= composer.d(index) ? 32 : 16;
        }
        // 146 is 2+16+128. The row is skipped only when those bits are set and bit 0 is clear.
        if (composer.S(realChanged & 1, (realChanged & 147) != 146)) {
            // index must lie within items, otherwise List.get throws.
            PublicBoardItem item = (PublicBoardItem) items.get(index);
            composer.a0(-1161103059);
            w9.g_2 content = this.content;
            BoardScreens.showProfileFile(state, item, rows, images, content, composer, 0);
            composer.p(false);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
