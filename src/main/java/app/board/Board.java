/*
 * Holds one board as an immutable value of nine fields: id, title, revision, role, notes, access,
 * permissions, members and activeShareLink. Instances come from three paths: the deserialization
 * constructor, which fills defaults for absent elements from a presence bitmask; the mask
 * constructor for a new board; and copy$default, which replaces chosen fields. All three end in
 * plain field assignment. equals, hashCode and toString walk the same nine fields in the same
 * order.
 */
package app.board;

import app.layout.SerializerLambda;
import java.util.List;

public final class Board {
    public static final BoardSerializerHolder Companion = new BoardSerializerHolder();
    /**
     * There is one entry per element index from 0 to 8, but only index 4, notes, holds a value;
     * the rest are null.
     */
    public static final kotlin.Lazy[] childSerializers = {null, null, null, null, kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(3)), null, null, null, null};
    public final AccessInfo access;
    public final Boolean activeShareLink;
    public final kotlinx.serialization.json.JsonArray members;
    public final List<Note> notes;
    public final kotlinx.serialization.json.JsonObject permissions;
    public final String id;
    public final String title;
    public final String role;
    public final int revision;

    /** Deserialization constructor; bit n of {@code seen} tells whether element n was present. */
    public Board(int seen, String id, String title, int revision, String role, List notes, AccessInfo access, kotlinx.serialization.json.JsonObject permissions, kotlinx.serialization.json.JsonArray members, Boolean activeShareLink) {
        // Bit 1 (id) is required. Without it, ya.p0_2.e is called with the mask, the required bits
        // and the descriptor, and the throw null still ends the branch if that call returns,
        // because throwing null raises NullPointerException.
        if (1 != (seen & 1)) {
            ya.p0_2.e(seen, 1, BoardSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Each later bit picks the passed value when set and a fixed default otherwise. For
        // example, seen = 259 (256 + 2 + 1) keeps id, title and activeShareLink, and sets revision
        // to 0, role to owner, access to AccessInfo(511) and members to null.
        if ((seen & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.revision = 0;
        } else {
            this.revision = revision;
        }
        if ((seen & 8) == 0) {
            this.role = "owner";
        } else {
            this.role = role;
        }
        if ((seen & 16) == 0) {
            this.notes = i9.s_2.e;
        } else {
            this.notes = notes;
        }
        if ((seen & 32) == 0) {
            this.access = new AccessInfo(511);
        } else {
            this.access = access;
        }
        if ((seen & 64) == 0) {
            this.permissions = new kotlinx.serialization.json.JsonObject(i9.t_2.e);
        } else {
            this.permissions = permissions;
        }
        if ((seen & 128) == 0) {
            this.members = null;
        } else {
            this.members = members;
        }
        if ((seen & 256) == 0) {
            this.activeShareLink = null;
        } else {
            this.activeShareLink = activeShareLink;
        }
    }

    /**
     * This always gives revision 0, role owner, the default permissions and no members or share
     * link. Mask bit 2 chooses an empty title over the fixed default title, and bit 32 replaces
     * the given access with AccessInfo(511), so mask 34 yields an empty title and ignores the
     * access argument.
     */
    public Board(String id, List notes, AccessInfo access, int mask) {
        this(id, (mask & 2) != 0 ? "" : "AlmeDor", 0, "owner", notes, (mask & 32) != 0 ? new AccessInfo(511) : access, new kotlinx.serialization.json.JsonObject(i9.t_2.e), null, null);
    }

    public final AccessInfo getAccess() {
        return this.access;
    }

    public final String getId() {
        return this.id;
    }

    public final List getNotes() {
        return this.notes;
    }

    public final kotlinx.serialization.json.JsonObject getPermissions() {
        return this.permissions;
    }

    /**
     * A set mask bit keeps the board's current value and a clear bit takes the argument. id, role,
     * access, members and activeShareLink are always carried over. For example, mask 66 (2 + 64)
     * keeps title and permissions, while revision and notes come from the arguments.
     */
    public static Board copy$default(Board board, String title, int revision, List notes, kotlinx.serialization.json.JsonObject permissions, int mask) {
        String newId = board.id;
        String newTitle = (mask & 2) != 0 ? board.title : title;
        int newRevision = (mask & 4) != 0 ? board.revision : revision;
        String newRole = board.role;
        List newNotes = (mask & 16) != 0 ? board.notes : notes;
        AccessInfo newAccess = board.access;
        kotlinx.serialization.json.JsonObject newPermissions = (mask & 64) != 0 ? board.permissions : permissions;
        kotlinx.serialization.json.JsonArray newMembers = board.members;
        Boolean newActiveShareLink = board.activeShareLink;
        board.getClass();
        x9.j_2.e(newId, "id");
        x9.j_2.e(newTitle, "title");
        x9.j_2.e(newRole, "role");
        x9.j_2.e(newNotes, "notes");
        x9.j_2.e(newAccess, "access");
        x9.j_2.e(newPermissions, "permissions");
        return new Board(newId, newTitle, newRevision, newRole, newNotes, newAccess, newPermissions, newMembers, newActiveShareLink);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Board)) {
            return false;
        }
        Board board = (Board) obj;
        if (!x9.j_2.a(this.id, board.id)) {
            return false;
        }
        if (!x9.j_2.a(this.title, board.title)) {
            return false;
        }
        if (this.revision != board.revision) {
            return false;
        }
        if (!x9.j_2.a(this.role, board.role)) {
            return false;
        }
        if (!x9.j_2.a(this.notes, board.notes)) {
            return false;
        }
        if (!x9.j_2.a(this.access, board.access)) {
            return false;
        }
        if (!x9.j_2.a(this.permissions, board.permissions)) {
            return false;
        }
        if (!x9.j_2.a(this.members, board.members)) {
            return false;
        }
        if (!x9.j_2.a(this.activeShareLink, board.activeShareLink)) {
            return false;
        }
        return true;
    }

    public final int getRevision() {
        return this.revision;
    }

    public final String getRole() {
        return this.role;
    }

    public final int hashCode() {
        // Folds id, title, revision and role with factor 31, then adds notes, access, permissions,
        // members and activeShareLink in the same order as equals. A null members or share link
        // counts as 0, and permissions and members are hashed by their e field. Any field added to
        // equals must also be added here.
        int partial = g5.k_2.h(g5.k_2.x(this.revision, g5.k_2.h(this.id.hashCode() * 31, 31, this.title), 31), 31, this.role);
        kotlinx.serialization.json.JsonArray membersValue = this.members;
        Boolean shareLinkValue = this.activeShareLink;
        return (shareLinkValue == null ? 0 : shareLinkValue.hashCode()) + ((((this.permissions.hashCode() + ((this.access.hashCode() + ((this.notes.hashCode() + partial) * 31)) * 31)) * 31) + (membersValue == null ? 0 : membersValue.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Board(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", access=");
        sb.append(this.access);
        sb.append(", permissions=");
        sb.append(this.permissions);
        sb.append(", members=");
        sb.append(this.members);
        sb.append(", activeShareLink=");
        sb.append(this.activeShareLink);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Assigns the nine fields as given, and both the mask constructor and copy$default end here.
     * Only title and access pass through x9.j_2.e.
     */
    public Board(String id, String title, int revision, String role, List notes, AccessInfo access, kotlinx.serialization.json.JsonObject permissions, kotlinx.serialization.json.JsonArray members, Boolean activeShareLink) {
        x9.j_2.e(title, "title");
        x9.j_2.e(access, "access");
        this.id = id;
        this.title = title;
        this.revision = revision;
        this.role = role;
        this.notes = notes;
        this.access = access;
        this.permissions = permissions;
        this.members = members;
        this.activeShareLink = activeShareLink;
    }

    /** The serializer, as Kotlin callers ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<Board> serializer() {
        return (kotlinx.serialization.KSerializer<Board>) Companion.serializer();
    }
}
