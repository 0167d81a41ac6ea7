/*
 * Value pair of a board session and a JSON profile, with equality and hashing over both.
 */
package app.board;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

public final class OwnedSnapshot {
    public final BoardSession session;
    public final JsonObject profile;

    /**
     * A null argument throws before any field is set.
     */
    public OwnedSnapshot(BoardSession boardSession, JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(boardSession, "session");
        Intrinsics.checkNotNullParameter(jsonObject, "profile");
        this.session = boardSession;
        this.profile = jsonObject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnedSnapshot)) {
            return false;
        }
        OwnedSnapshot ownedSnapshot = (OwnedSnapshot) obj;
        return Intrinsics.areEqual(this.session, ownedSnapshot.session) && Intrinsics.areEqual(this.profile, ownedSnapshot.profile);
    }

    @Override
    public final int hashCode() {
        // Adds the hash of the profile's content map to 31 times the session hash.
        return this.profile.hashCode() + (this.session.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OwnedSnapshot(session=" + this.session + ", profile=" + this.profile + ")";
    }
}
