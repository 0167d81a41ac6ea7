/*
 * Fills a dropdown menu with one item per icon name from a fixed list. For each icon it builds a
 * StringContent label and a remembered IconChoiceAction, then passes both to v0.o.b. The action
 * captures the icon, the menu's expanded state, onChange, the board, the block index and the
 * block.
 */
package app.board;

import java.util.List;

public final class IconMenuContent implements w9.f_2 {
    public final w9.c_2 onChange;
    public final PublicBoardDraft board;
    public final int index;
    public final kotlinx.serialization.json.JsonObject block;
    public final y0.w0_2 expanded;

    public IconMenuContent(w9.c_2 onChange, PublicBoardDraft board, int index, kotlinx.serialization.json.JsonObject block, y0.w0_2 expanded) {
        this.onChange = onChange;
        this.board = board;
        this.index = index;
        this.block = block;
        this.expanded = expanded;
    }

    @Override
    public final Object c(Object object, Object object2, Object object3) {
        a0.z_2 menuScope = (a0.z_2) object;
        y0.r_2 composer = (y0.r_2) object2;
        int changed = (Integer) object3;
        x9.j_2.e(menuScope, "$this$DropdownMenu");
        // The items are skipped only when bit 16 of changed is set and bit 0 is clear.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            for (String icon : (List<String>) i9.k_2.Q(new String[]{"", "heart", "idea", "smile", "cart", "star", "check",
                    "ticket"})) {
                g1.d_2 label = g1.j_2.d(-819623925, new StringContent(icon, 4), composer);
                w9.c_2 onChange = this.onChange;
                boolean onChangeChanged = composer.f(onChange);
                PublicBoardDraft board = this.board;
                boolean boardChanged = onChangeChanged | composer.h(board);
                int index = this.index;
                boolean indexChanged = boardChanged | composer.d(index);
                kotlinx.serialization.json.JsonObject block = this.block;
                // The remembered action is replaced when any captured value or the icon differs
                // from the previous composition. The expanded state is captured but is not part of
                // this check.
                boolean invalid = indexChanged | composer.h(block) | composer.f(icon);
                Object obj = composer.P();
                if (invalid || obj == y0.n_2.a) {
                    NoteMenuAction action = new NoteMenuAction(icon, expanded, onChange, board, index, block);
                    composer.k0(action);
                    obj = action;
                }
                v0.o.b(label, (w9.a_2) obj, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
