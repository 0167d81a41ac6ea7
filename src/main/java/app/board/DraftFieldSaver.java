/*
 * Turns typed text into a JSON string and stores it in one field of a board draft through
 * BoardStrings.insertItem. It passes along the callback, draft, slot and store it was built with,
 * and mode picks the field.
 */
package app.board;

import kotlin.Unit;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonObject;

// Stores typed text as the draft's "title" (mode 0, at most 120 characters) or "url" (other modes).
public final class DraftFieldSaver implements w9.c_2 {
    public final int mode;
    public final w9.c_2 onValue;
    public final PublicBoardDraft scope;
    public final int slot;
    public final boolean isReadOnly;
    public final JsonObject store;

    public DraftFieldSaver(boolean readOnly, w9.c_2 onValue, PublicBoardDraft draft, int slot, JsonObject store, int mode) {
        this.mode = mode;
        this.isReadOnly = readOnly;
        this.onValue = onValue;
        this.scope = draft;
        this.slot = slot;
        this.store = store;
    }

    @Override
    public final Object g(Object value) {
        JsonPrimitive ofString;
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean readOnly = this.isReadOnly;
        // The cast throws ClassCastException for any value that is not a String.
        String it = (String) value;
        switch (mode) {
            case 0:
                // Longer text is dropped whole, not cut, so 121 characters leave the stored title
                // unchanged; a read-only draft never writes.
                if (!readOnly && it.length() <= 120) {
                    ofString = JsonElementKt.JsonPrimitive(it);
                    BoardStrings.insertItem(onValue, scope, slot, store, "title", ofString);
                }
                return unit;
            default:
                // The url branch has no length limit, only the read-only check.
                if (!readOnly) {
                    ofString = JsonElementKt.JsonPrimitive(it);
                    BoardStrings.insertItem(onValue, scope, slot, store, "url", ofString);
                }
                return unit;
        }
    }
}
