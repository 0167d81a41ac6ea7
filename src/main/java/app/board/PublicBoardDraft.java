/*
 * Represents an immutable draft of a public board profile: a title and a list of item slots,
 * together with the owner session, revision and the OwnedSnapshot it began from. withSlot and
 * withTitle validate their input and return new drafts through copy. hasChanges compares the
 * current title and non-null slots against the snapshot's profile.
 */
package app.board;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class PublicBoardDraft {
    /**
     * A slot object may use only these seven keys; withSlot rejects any other key.
     */
    public static final Set ALLOWED_KEYS = i9.x_2.U(new String[]{"kind", "title", "text", "url", "objectId", "paper", "symbol"});
    public final BoardSession ownerSession;
    public final long revision;
    public final String title;
    public final List slots;
    public final OwnedSnapshot original;

    public PublicBoardDraft(BoardSession ownerSession, long j, String str, List list, OwnedSnapshot ownedSnapshot) {
        this.ownerSession = ownerSession;
        this.revision = j;
        this.title = str;
        this.slots = list;
        this.original = ownedSnapshot;
    }

    /**
     * Mask bits choose which values come from the source: bit 4 keeps the old title and bit 8
     * keeps the old slots. Session, revision and original are always carried over. withSlot passes
     * 23 (bit 4 set, bit 8 clear) to replace only slots, and withTitle passes 27 (bit 8 set, bit 4
     * clear) to replace only the title.
     */
    public static PublicBoardDraft copy(PublicBoardDraft publicBoardDraft, String str, ArrayList arrayList, int i) {
        BoardSession boardSession = publicBoardDraft.ownerSession;
        long j = publicBoardDraft.revision;
        if ((i & 4) != 0) {
            str = publicBoardDraft.title;
        }
        List slots = (i & 8) != 0 ? publicBoardDraft.slots : arrayList;
        OwnedSnapshot ownedSnapshot = publicBoardDraft.original;
        x9.j_2.e(boardSession, "ownerSession");
        x9.j_2.e(str, "title");
        x9.j_2.e(ownedSnapshot, "original");
        return new PublicBoardDraft(boardSession, j, str, slots, ownedSnapshot);
    }

    public final boolean hasChanges() {
        OwnedSnapshot original = this.original;
        // A missing "title" element, or one whose primitive is a JsonNull, leaves storedTitle null.
        // String.equals never matches null, so the draft then counts as changed.
        JsonElement jsonElement = (JsonElement) original.profile.get("title");
        String storedTitle = null;
        if (jsonElement != null) {
            JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(jsonElement);
            if (!(primitive instanceof JsonNull)) {
                storedTitle = primitive.getContent();
            }
        }
        // Returns false only when both the title and the non-null slots match the snapshot; any
        // mismatch gives true.
        if (this.title.equals(storedTitle)) {
            JsonArray currentSlots = nonNullSlots();
            JsonArray storedSlots = BackupExportKt.parseProfileItems(original.profile);
            if (x9.j_2.a(currentSlots, storedSlots)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Drops empty slots but keeps order, e.g. [a, null, b] becomes [a, b].
     */
    public final JsonArray nonNullSlots() {
        Iterable slots = this.slots;
        x9.j_2.e(slots, "<this>");
        ArrayList arrayList = new ArrayList();
        for (Object obj : slots) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return new JsonArray(arrayList);
    }

    public final PublicBoardDraft withSlot(int i, JsonObject jsonObject) {
        // Slot indices run from 0 to 5. Any other index, or any object carrying a key outside
        // ALLOWED_KEYS, throws INVALID_PUBLIC_ITEM. A null object skips the key check and clears
        // the slot, and an empty object passes.
        if (i < 0 || i >= 6) {
            throw new IllegalArgumentException("INVALID_PUBLIC_ITEM");
        }
        if (jsonObject != null) {
            Iterable keys = (Iterable) jsonObject.keySet();
            if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
                for (String str : (Iterable<String>) keys) {
                    if (!ALLOWED_KEYS.contains(str)) {
                        throw new IllegalArgumentException("INVALID_PUBLIC_ITEM");
                    }
                }
            }
        }
        ArrayList updatedSlots = i9.l_2.y0(this.slots);
        // ArrayList.set needs updatedSlots to already hold at least i + 1 entries, or it throws.
        updatedSlots.set(i, jsonObject);
        return copy(this, null, updatedSlots, 23);
    }

    public final PublicBoardDraft withTitle(String str) {
        x9.j_2.e(str, "value");
        // Titles of up to 80 characters are accepted; 81 or more throw INVALID_PUBLIC_PROFILE.
        if (str.length() > 80) {
            throw new IllegalArgumentException("INVALID_PUBLIC_PROFILE");
        }
        return copy(this, str, null, 27);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicBoardDraft)) {
            return false;
        }
        PublicBoardDraft publicBoardDraft = (PublicBoardDraft) obj;
        if (!x9.j_2.a(this.ownerSession, publicBoardDraft.ownerSession) || this.revision != publicBoardDraft.revision || !x9.j_2.a(this.title, publicBoardDraft.title) || !x9.j_2.a(this.slots, publicBoardDraft.slots) || !x9.j_2.a(this.original, publicBoardDraft.original)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.original.hashCode() + ((this.slots.hashCode() + g5.k_2.h(g5.k_2.g(this.ownerSession.hashCode() * 31, 31, this.revision), 31, this.title)) * 31);
    }

    public final String toString() {
        return "PublicBoardDraft(ownerSession=" + this.ownerSession + ", revision=" + this.revision + ", title=" + this.title + ", slots=" + this.slots + ", original=" + this.original + ")";
    }
}
