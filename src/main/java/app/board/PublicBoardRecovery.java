/*
 * Holds a saved copy of a public board profile and rebuilds it against a fresh remote snapshot.
 * The copy is an account id, a profile map, a title and six item slots. recover first checks that
 * the remote snapshot belongs to the same session and account. It then replays the title and each
 * slot onto a draft parsed from the saved profile. Last, it compares four managed keys between the
 * saved and remote profiles to flag a conflict. The result is a Review of the draft and that flag.
 * Every validation failure throws IllegalArgumentException with a code string.
 */
package app.board;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PublicBoardRecovery {

    public static final SessionCompanion Companion = new SessionCompanion();
    public final String accountId;
    public final kotlinx.serialization.json.JsonObject profile;
    public final String title;
    public final kotlinx.serialization.json.JsonArray slots;

    // Deserialization constructor: all four fields are required
    public PublicBoardRecovery(int seenFields, String accountId, kotlinx.serialization.json.JsonObject profile, String title, kotlinx.serialization.json.JsonArray slots) {
        // Each bit of seenFields marks one field as read, and 15 needs all four low bits. Example:
        // 0b0111 lacks bit 3 and takes the error path.
        if (15 != (seenFields & 0xf)) {
            ya.p0_2.e(seenFields, 15, PublicBoardRecoverySerializer.INSTANCE.d());
            throw null;
        }
        this.accountId = accountId;
        this.profile = profile;
        this.title = title;
        this.slots = slots;
    }

    /**
     * Only profile is checked here; accountId, title and slots are stored as given.
     */
    public PublicBoardRecovery(String accountId, kotlinx.serialization.json.JsonObject profile, String title, kotlinx.serialization.json.JsonArray slots) {
        x9.j_2.e(profile, "profile");
        this.accountId = accountId;
        this.profile = profile;
        this.title = title;
        this.slots = slots;
    }

    public final Review recover(BoardSession session, OwnedSnapshot remote) {
        x9.j_2.e(session, "session");
        x9.j_2.e(remote, "remote");
        kotlinx.serialization.json.JsonObject remoteProfile = remote.profile;
        // A different session in the snapshot and an extracted id that differs from accountId both
        // report the same SESSION_CHANGED code.
        if (!x9.j_2.a(remote.session, session)) {
            throw new IllegalArgumentException("SESSION_CHANGED");
        }
        if (!x9.j_2.a(BackupExportKt.profileId(session), this.accountId)) {
            throw new IllegalArgumentException("SESSION_CHANGED");
        }
        // Exactly six slots are required. Five or seven are rejected before any draft is built.
        if (this.slots.size() != 6) {
            throw new IllegalArgumentException("INVALID_PUBLIC_PROFILE");
        }
        Set set = PublicBoardDraft.ALLOWED_KEYS;
        // The draft starts from the saved profile, not the remote one, so the remote's items never
        // enter the result.
        PublicBoardDraft draft = BackupExportKt.parsePublicProfile(new OwnedSnapshot(session, this.profile)).withTitle(this.title);
        Iterator it = this.slots.iterator();
        int i = 0;
        while (it.hasNext()) {
            int next = i + 1;
            if (i < 0) {
                h5.s_2.J();
                throw null;
            }
            kotlinx.serialization.json.JsonElement jsonValue = (kotlinx.serialization.json.JsonElement) it.next();
            // Each slot must be JSON null or an object. For example [obj, null, ...] passes the
            // object for slot 0 and null for slot 1 to withSlot.
            if (!x9.j_2.a(jsonValue, kotlinx.serialization.json.JsonNull.INSTANCE) && !(jsonValue instanceof kotlinx.serialization.json.JsonObject)) {
                throw new IllegalArgumentException("INVALID_PUBLIC_ITEM");
            }
            draft = draft.withSlot(i, jsonValue instanceof kotlinx.serialization.json.JsonObject ? (kotlinx.serialization.json.JsonObject) jsonValue : null);
            i = next;
        }
        Set set2 = PublicBoardDraft.ALLOWED_KEYS;
        // The remote profile is parsed but the result is not used.
        BackupExportKt.parsePublicProfile(remote);
        List managedKeys = i9.k_2.Q(new String[]{"revision", "title", "published", "items"});
        boolean conflicted = false;
        if (!managedKeys.isEmpty()) {
            Iterator it2 = managedKeys.iterator();
            while (it2.hasNext()) {
                String key = (String) it2.next();
                // Every managed key must exist in both profiles, or the call fails with
                // INVALID_PUBLIC_PROFILE even when the other values match.
                if (!this.profile.containsKey(key) || !remoteProfile.containsKey(key)) {
                    throw new IllegalArgumentException("INVALID_PUBLIC_PROFILE");
                }
            }
        }
        if (!managedKeys.isEmpty()) {
            Iterator it3 = managedKeys.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                String key2 = (String) it3.next();
                // The first differing key sets conflicted and stops the scan; an equal revision
                // with a different title still gives true. A conflict does not abort recovery,
                // since the draft is returned either way.
                if (!x9.j_2.a(this.profile.get(key2), remoteProfile.get(key2))) {
                    conflicted = true;
                    break;
                }
            }
        }
        return new Review(draft, conflicted);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublicBoardRecovery)) {
            return false;
        }
        PublicBoardRecovery publicBoardRecovery = (PublicBoardRecovery) other;
        return x9.j_2.a(this.accountId, publicBoardRecovery.accountId) && x9.j_2.a(this.profile, publicBoardRecovery.profile) && x9.j_2.a(this.title, publicBoardRecovery.title) && x9.j_2.a(this.slots, publicBoardRecovery.slots);
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, each step using multiplier 31.
        return this.slots.hashCode() + g5.k_2.h((this.profile.hashCode() + (this.accountId.hashCode() * 31)) * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        return "PublicBoardRecovery(accountId=" + this.accountId + ", profile=" + this.profile + ", title=" + this.title + ", slots=" + this.slots + ")";
    }
}
