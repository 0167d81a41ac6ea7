/*
 * The project's text-change lambda that R8 left in a0: kind 1 is a public-board slot's note text
 * (NoteBlockCard's text field), which it writes as the slot's "text", as DraftFieldSaver writes its
 * title and link (BoardStrings.insertItem).
 */
package a0;

public final class x0_2 implements w9.c_2 {
    public final w9.c_2 onChange;
    public final app.board.PublicBoardDraft draft;
    public final int slot;
    public final kotlinx.serialization.json.JsonObject item;
    public final int kind;

    public x0_2(w9.c_2 onChange, app.board.PublicBoardDraft draft, int slot, kotlinx.serialization.json.JsonObject item, int kind) {
        this.onChange = onChange;
        this.draft = draft;
        this.slot = slot;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object g(Object value) {
        onChange.g(draft.withSlot(slot, new kotlinx.serialization.json.JsonObject(i9.w_2.C(item,
                i9.w_2.x(new kotlin.Pair("text", kotlinx.serialization.json.JsonElementKt.JsonPrimitive((String) value)))))));
        return h9.a0_2.a;
    }
}
