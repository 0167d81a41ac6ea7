/*
 * Immutable value holder for a protected journal session: account, board and note ids, a base
 * revision, a write id, a Base64 public key string and an Envelope for the private key. The
 * constructor passes every reference field, with its name, to x9.j_2.e. withWriteId makes a copy
 * that differs only in writeId. equals, hashCode and toString cover all seven fields.
 */
package app.board;

public final class ProtectedJournalSession {
    public final String accountId;
    public final String boardId;
    public final String noteId;
    /**
     * baseRevision is a primitive long, so it is the only field not passed to x9.j_2.e.
     */
    public final long baseRevision;
    public final String writeId;
    public final String publicKeyBase64;
    public final Envelope privateKeyEnvelope;

    public ProtectedJournalSession(String accountId, String boardId, String noteId, long baseRevision, String writeId, String publicKeyBase64, Envelope privateKeyEnvelope) {
        x9.j_2.e(accountId, "accountId");
        x9.j_2.e(boardId, "boardId");
        x9.j_2.e(noteId, "noteId");
        x9.j_2.e(writeId, "writeId");
        x9.j_2.e(publicKeyBase64, "publicKeyBase64");
        x9.j_2.e(privateKeyEnvelope, "privateKeyEnvelope");
        this.accountId = accountId;
        this.boardId = boardId;
        this.noteId = noteId;
        this.baseRevision = baseRevision;
        this.writeId = writeId;
        this.publicKeyBase64 = publicKeyBase64;
        this.privateKeyEnvelope = privateKeyEnvelope;
    }

    /**
     * Reads the six other fields from the given session and builds a new session with the supplied
     * writeId. The source object is not changed, and the new object's constructor runs the same
     * checks again.
     */
    public static ProtectedJournalSession withWriteId(ProtectedJournalSession protectedJournalSession, String writeId) {
        String accountId = protectedJournalSession.accountId;
        String boardId = protectedJournalSession.boardId;
        String noteId = protectedJournalSession.noteId;
        long baseRevision = protectedJournalSession.baseRevision;
        String publicKeyBase64 = protectedJournalSession.publicKeyBase64;
        Envelope privateKeyEnvelope = protectedJournalSession.privateKeyEnvelope;
        x9.j_2.e(accountId, "accountId");
        x9.j_2.e(boardId, "boardId");
        x9.j_2.e(noteId, "noteId");
        x9.j_2.e(writeId, "writeId");
        x9.j_2.e(publicKeyBase64, "publicKeyBase64");
        x9.j_2.e(privateKeyEnvelope, "privateKeyEnvelope");
        return new ProtectedJournalSession(accountId, boardId, noteId, baseRevision, writeId, publicKeyBase64, privateKeyEnvelope);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtectedJournalSession)) {
            return false;
        }
        ProtectedJournalSession other = (ProtectedJournalSession) obj;
        if (!x9.j_2.a(this.accountId, other.accountId)) {
            return false;
        }
        if (!x9.j_2.a(this.boardId, other.boardId)) {
            return false;
        }
        if (!x9.j_2.a(this.noteId, other.noteId)) {
            return false;
        }
        if (this.baseRevision != other.baseRevision) {
            return false;
        }
        if (!x9.j_2.a(this.writeId, other.writeId)) {
            return false;
        }
        if (!x9.j_2.a(this.publicKeyBase64, other.publicKeyBase64)) {
            return false;
        }
        if (!x9.j_2.a(this.privateKeyEnvelope, other.privateKeyEnvelope)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from accountId.hashCode() * 31 and folds in boardId, noteId, baseRevision,
        // writeId and publicKeyBase64 through g5.k_2.h and g5.k_2.g, passing 31 each time, then
        // adds privateKeyEnvelope.hashCode(). It uses the same fields as equals, so equal sessions
        // get equal hashes.
        int hash = g5.k_2.h(g5.k_2.h(g5.k_2.g(g5.k_2.h(g5.k_2.h(this.accountId.hashCode() * 31, 31, this.boardId), 31, this.noteId), 31, this.baseRevision), 31, this.writeId), 31, this.publicKeyBase64);
        return this.privateKeyEnvelope.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Writes all seven fields by name, including privateKeyEnvelope through its own toString.
        StringBuilder s = g5.k_2.s("ProtectedJournalSession(accountId=", this.accountId, ", boardId=", this.boardId, ", noteId=");
        s.append(this.noteId);
        s.append(", baseRevision=");
        s.append(this.baseRevision);
        s.append(", writeId=");
        s.append(this.writeId);
        s.append(", publicKeyBase64=");
        s.append(this.publicKeyBase64);
        s.append(", privateKeyEnvelope=");
        s.append(this.privateKeyEnvelope);
        s.append(")");
        return s.toString();
    }
}
