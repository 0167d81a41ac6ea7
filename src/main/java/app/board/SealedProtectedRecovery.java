/*
 * An immutable record that ties an Envelope to an account, board and note, a base
 * revision and a write id. The six-argument constructor passes each reference field, with its
 * name, to x9.j_2.e before storing it. The masked constructor is tied to
 * SealedProtectedRecoverySerializer and only completes when i carries every field bit. equals and
 * hashCode both cover all six fields.
 */
package app.board;

public final class SealedProtectedRecovery {
    public static final ChecklistLineSerializers Companion = new ChecklistLineSerializers();

    public final String accountId;
    public final String boardId;
    public final String noteId;
    public final long baseRevision;
    public final String writeId;
    public final Envelope envelope;

    public SealedProtectedRecovery(int i, String accountId, String boardId, String noteId, long baseRevision, String writeId, Envelope envelope) {
        // i must have all six low bits set. For example, i = 63 passes, while i = 31 fails because
        // bit 5 is clear; on failure ya.p0_2.e receives i, 63 and
        // SealedProtectedRecoverySerializer.INSTANCE.d(). If that call returns, throw null raises
        // a NullPointerException, so no object is built from a partial mask.
        if (63 != (i & 63)) {
            ya.p0_2.e(i, 63, SealedProtectedRecoverySerializer.INSTANCE.d());
            throw null;
        }
        this.accountId = accountId;
        this.boardId = boardId;
        this.noteId = noteId;
        this.baseRevision = baseRevision;
        this.writeId = writeId;
        this.envelope = envelope;
    }

    public final long getBaseRevision() {
        return this.baseRevision;
    }

    public final Envelope getEnvelope() {
        return this.envelope;
    }

    public final String getNoteId() {
        return this.noteId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SealedProtectedRecovery)) {
            return false;
        }
        SealedProtectedRecovery sealedProtectedRecovery = (SealedProtectedRecovery) other;
        if (!x9.j_2.a(this.accountId, sealedProtectedRecovery.accountId)) {
            return false;
        }
        if (!x9.j_2.a(this.boardId, sealedProtectedRecovery.boardId)) {
            return false;
        }
        if (!x9.j_2.a(this.noteId, sealedProtectedRecovery.noteId)) {
            return false;
        }
        if (this.baseRevision != sealedProtectedRecovery.baseRevision) {
            return false;
        }
        if (!x9.j_2.a(this.writeId, sealedProtectedRecovery.writeId)) {
            return false;
        }
        if (!x9.j_2.a(this.envelope, sealedProtectedRecovery.envelope)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from accountId's hash times 31 and folds in boardId, noteId, baseRevision and
        // writeId through g5.k_2 helpers, in that order. The envelope's hash is then added last,
        // with no further multiply.
        int h = g5.k_2.h(g5.k_2.g(g5.k_2.h(g5.k_2.h(this.accountId.hashCode() * 31, 31, this.boardId), 31, this.noteId), 31, this.baseRevision), 31, this.writeId);
        return this.envelope.hashCode() + h;
    }

    @Override
    public final String toString() {
        return g5.k_2.s("SealedProtectedRecovery(accountId=", this.accountId, ", boardId=", this.boardId, ", noteId=").append(this.noteId)
                .append(", baseRevision=").append(this.baseRevision).append(", writeId=").append(this.writeId).append(", envelope=").append(this.envelope)
                .append(")").toString();
    }

    public SealedProtectedRecovery(String accountId, String boardId, String noteId, long baseRevision, String writeId, Envelope envelope) {
        x9.j_2.e(accountId, "accountId");
        x9.j_2.e(boardId, "boardId");
        x9.j_2.e(noteId, "noteId");
        x9.j_2.e(writeId, "writeId");
        x9.j_2.e(envelope, "envelope");
        this.accountId = accountId;
        this.boardId = boardId;
        this.noteId = noteId;
        this.baseRevision = baseRevision;
        this.writeId = writeId;
        this.envelope = envelope;
    }
}
