/* The label of a received note's content item (kind 0, BoardContentLambda2 kind 1): the item's name, else the item as written. */
package app.board;

public final class PrimitiveContent implements w9.f_2 {
    public final int kind;
    public final kotlinx.serialization.json.JsonObject item;

    public PrimitiveContent(int kind, kotlinx.serialization.json.JsonObject item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object c(Object scope, Object composerArg, Object changedArg) {
        y0.r_2 composer = (y0.r_2) composerArg;
        int changed = (Integer) changedArg;
        // The label is drawn only when S accepts the changed flags; otherwise V is called instead.
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            Object name = item.get("name");
            // Only a "name" that is a JSON primitive gives the label, so {"name":"a.pdf"} shows
            // a.pdf. A missing name, or one that is an object or array, falls back to the item's
            // whole JSON text, such as {"size":3}.
            String label = name instanceof kotlinx.serialization.json.JsonPrimitive ? ((kotlinx.serialization.json.JsonPrimitive) name).getContent() : item.toString();
            v0.j3_2.b(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
