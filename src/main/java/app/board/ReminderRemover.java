/*
 * Removes the slot at a given index from a board draft and passes the rebuilt draft to the
 * callback. The new slot list keeps the original length, with the surviving non-null items moved
 * to the front in order. Afterwards indexState is reset to -1, and countState is set from the
 * number of non-null slots in the draft as it was before removal.
 */
package app.board;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReminderRemover implements w9.a_2 {
    public final w9.c_2 callback;
    public final PublicBoardDraft state;
    public final int index;
    public final y0.w0_2 indexState;
    public final y0.w0_2 countState;

    public ReminderRemover(w9.c_2 authTask, PublicBoardDraft publicBoardDraft, int i2, y0.w0_2 mutableInput4, y0.w0_2 mutableInput5) {
        super();
        this.callback = authTask;
        this.state = publicBoardDraft;
        this.index = i2;
        this.indexState = mutableInput4;
        this.countState = mutableInput5;
    }

    @Override
    public final Object a() {
        PublicBoardDraft state = this.state;
        List slots = state.slots;
        int i2 = this.index;
        // An index outside 0..size-1 throws before any state is touched, so the callback and both
        // holders stay unchanged.
        if (i2 < 0 || i2 >= slots.size()) {
            throw new IllegalArgumentException("INVALID_PUBLIC_ITEM");
        }
        ArrayList arrayList3 = new ArrayList<>();
        Iterator iterator = slots.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Object slot = iterator.next();
            int next = i + 1;
            if (i < 0) {
                h5.s_2.J();
                throw null;
            }
            kotlinx.serialization.json.JsonObject item = (kotlinx.serialization.json.JsonObject) slot;
            // Empty slots are dropped along with the removed one. For example, [A, null, B, C]
            // with index 2 keeps [A, C].
            if (i != i2 && item != null) {
                arrayList3.add(slot);
            }
            i = next;
        }
        // Keep the original slot count, padding the remaining items with nulls.
        int size = slots.size();
        ArrayList arrayList4 = new ArrayList<>(size);
        for (int i4 = 0; i4 < size; i4++) {
            arrayList4.add((kotlinx.serialization.json.JsonObject) i9.l_2.g0(i4, arrayList3));
        }
        // The updated draft is built from copies of the fields; slots itself is never modified,
        // which is why the count below still sees the removed item.
        PublicBoardDraft updated = PublicBoardDraft.copy(state, null, arrayList4, 23);
        this.callback.g(updated);
        Integer i3 = -1;
        this.indexState.setValue(i3);
        int filled;
        if (slots.isEmpty()) {
            filled = 0;
        } else {
            Iterator slotIterator = slots.iterator();
            filled = 0;
            while (slotIterator.hasNext()) {
                // This counts non-null entries in the original slots, so the removed item is
                // included: [A, B, null] gives 2.
                if ((kotlinx.serialization.json.JsonObject) slotIterator.next() != null && ++filled < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        // A count above one stores -1, and a count of zero or one stores 0. For example, removing
        // from [A, B] counts 2 and stores -1.
        Integer countState = filled > 1 ? -1 : 0;
        this.countState.setValue(countState);
        return h9.a0_2.a;
    }
}
