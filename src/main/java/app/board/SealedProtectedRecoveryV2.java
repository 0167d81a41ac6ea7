/*
 * An immutable record tying an account, board and note at a base revision to a write id, a private
 * key envelope and a set of Base64 strings for keys, salt, IVs and payload. One constructor is fed
 * by the serializer: it checks a presence mask for required fields and defaults the version. The
 * other is for direct use and always sets version 2. equals, hashCode and toString all walk the
 * fields in the same fixed order, so two records are equal only when every field matches.
 */
package app.board;

import g5.k_2;
import x9.j_2;
import ya.p0_2;

public final class SealedProtectedRecoveryV2 {
    public static final NoteSerializerHolder Companion = new NoteSerializerHolder();
    public final long baseRevision;
    public final String boardId;
    /**
     * The Base64 fields are stored exactly as given; neither constructor decodes or checks their
     * content.
     */
    public final String encryptedEphemeralKeyBase64;
    public final String encryptedPayloadBase64;
    public final String ephemeralKeyIvBase64;
    public final String ephemeralPublicKeyBase64;
    public final String ephemeralSaltBase64;
    public final String noteId;
    public final String payloadIvBase64;
    public final String publicKeyBase64;
    public final Envelope privateKeyEnvelope;
    public final String writeId;
    /**
     * Set to 2 on both paths unless the serialized form supplied its own value.
     */
    public final int version;
    public final String accountId;

    /**
     * Serializer entry point: bit 0 of mask marks version as present, and bits 1 to 13 stand for
     * the thirteen other fields.
     */
    public SealedProtectedRecoveryV2(int mask, int version, String accountId, String boardId, String noteId, long baseRevision, String writeId, Envelope privateKeyEnvelope, String publicKeyBase64, String ephemeralPublicKeyBase64, String ephemeralSaltBase64, String encryptedEphemeralKeyBase64, String ephemeralKeyIvBase64, String encryptedPayloadBase64, String payloadIvBase64) {
        // every field except version must have been present in the serialized form
        if (16382 != (mask & 16382)) {
            // 16382 is binary 11111111111110, bits 1 to 13. If any is clear, for example mask
            // 16380 with bit 1 missing, p0_2.e gets the mask, the required bits and the serializer
            // descriptor, and the throw after it keeps a half-built object from escaping.
            p0_2.e(mask, 16382, SealedProtectedRecoveryV2Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 clear means version was absent, so it falls back to 2: mask 16382 yields version
        // 2, while 16383 keeps the passed value.
        if ((mask & 1) == 0) {
            this.version = 2;
        } else {
            this.version = version;
        }
        // No per-argument checks run on this path; the mask test above is the only validation.
        this.accountId = accountId;
        this.boardId = boardId;
        this.noteId = noteId;
        this.baseRevision = baseRevision;
        this.writeId = writeId;
        this.privateKeyEnvelope = privateKeyEnvelope;
        this.publicKeyBase64 = publicKeyBase64;
        this.ephemeralPublicKeyBase64 = ephemeralPublicKeyBase64;
        this.ephemeralSaltBase64 = ephemeralSaltBase64;
        this.encryptedEphemeralKeyBase64 = encryptedEphemeralKeyBase64;
        this.ephemeralKeyIvBase64 = ephemeralKeyIvBase64;
        this.encryptedPayloadBase64 = encryptedPayloadBase64;
        this.payloadIvBase64 = payloadIvBase64;
    }

    /**
     * Direct constructor: version is always 2. Only the six identity and key parameters go through
     * Intrinsics.e; the seven ephemeral, salt, IV and payload strings are stored as passed.
     */
    public SealedProtectedRecoveryV2(String accountId, String boardId, String noteId, long baseRevision, String writeId, Envelope privateKeyEnvelope, String publicKeyBase64, String ephemeralPublicKeyBase64, String ephemeralSaltBase64, String encryptedEphemeralKeyBase64, String ephemeralKeyIvBase64, String encryptedPayloadBase64, String payloadIvBase64) {
        j_2.e(accountId, "accountId");
        j_2.e(boardId, "boardId");
        j_2.e(noteId, "noteId");
        j_2.e(writeId, "writeId");
        j_2.e(privateKeyEnvelope, "privateKeyEnvelope");
        j_2.e(publicKeyBase64, "publicKeyBase64");
        this.version = 2;
        this.accountId = accountId;
        this.boardId = boardId;
        this.noteId = noteId;
        this.baseRevision = baseRevision;
        this.writeId = writeId;
        this.privateKeyEnvelope = privateKeyEnvelope;
        this.publicKeyBase64 = publicKeyBase64;
        this.ephemeralPublicKeyBase64 = ephemeralPublicKeyBase64;
        this.ephemeralSaltBase64 = ephemeralSaltBase64;
        this.encryptedEphemeralKeyBase64 = encryptedEphemeralKeyBase64;
        this.ephemeralKeyIvBase64 = ephemeralKeyIvBase64;
        this.encryptedPayloadBase64 = encryptedPayloadBase64;
        this.payloadIvBase64 = payloadIvBase64;
    }

    /**
     * Compares version and baseRevision as primitives and every other field through Intrinsics.a,
     * in declaration order, returning false at the first difference; an object of another class is
     * never equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SealedProtectedRecoveryV2)) {
            return false;
        }
        SealedProtectedRecoveryV2 recovery = (SealedProtectedRecoveryV2) other;
        if (this.version != recovery.version) {
            return false;
        }
        if (!j_2.a(this.accountId, recovery.accountId)) {
            return false;
        }
        if (!j_2.a(this.boardId, recovery.boardId)) {
            return false;
        }
        if (!j_2.a(this.noteId, recovery.noteId)) {
            return false;
        }
        if (this.baseRevision != recovery.baseRevision) {
            return false;
        }
        if (!j_2.a(this.writeId, recovery.writeId)) {
            return false;
        }
        if (!j_2.a(this.privateKeyEnvelope, recovery.privateKeyEnvelope)) {
            return false;
        }
        if (!j_2.a(this.publicKeyBase64, recovery.publicKeyBase64)) {
            return false;
        }
        if (!j_2.a(this.ephemeralPublicKeyBase64, recovery.ephemeralPublicKeyBase64)) {
            return false;
        }
        if (!j_2.a(this.ephemeralSaltBase64, recovery.ephemeralSaltBase64)) {
            return false;
        }
        if (!j_2.a(this.encryptedEphemeralKeyBase64, recovery.encryptedEphemeralKeyBase64)) {
            return false;
        }
        if (!j_2.a(this.ephemeralKeyIvBase64, recovery.ephemeralKeyIvBase64)) {
            return false;
        }
        if (!j_2.a(this.encryptedPayloadBase64, recovery.encryptedPayloadBase64)) {
            return false;
        }
        if (!j_2.a(this.payloadIvBase64, recovery.payloadIvBase64)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, each step with multiplier 31 through the
        // HashCode string and long helpers. privateKeyEnvelope is added through its own hashCode,
        // and payloadIvBase64 is added last with no further multiply, so records that are equal
        // under equals hash alike.
        return this.payloadIvBase64.hashCode() + k_2.h(k_2.h(k_2.h(k_2.h(k_2.h(k_2.h((this.privateKeyEnvelope.hashCode() + k_2.h(k_2.g(k_2.h(k_2.h(k_2.h(Integer.hashCode(this.version) * 31, 31, this.accountId), 31, this.boardId), 31, this.noteId), 31, this.baseRevision), 31, this.writeId)) * 31, 31, this.publicKeyBase64), 31, this.ephemeralPublicKeyBase64), 31, this.ephemeralSaltBase64), 31, this.encryptedEphemeralKeyBase64), 31, this.ephemeralKeyIvBase64), 31, this.encryptedPayloadBase64);
    }

    @Override
    public final String toString() {
        // Prints all fourteen fields in declaration order, including the envelope and every Base64
        // string in full.
        return "SealedProtectedRecoveryV2(version=" + this.version + ", accountId=" + this.accountId + ", boardId=" + this.boardId + ", noteId=" + this.noteId + ", baseRevision=" + this.baseRevision + ", writeId=" + this.writeId + ", privateKeyEnvelope=" + this.privateKeyEnvelope + ", publicKeyBase64=" + this.publicKeyBase64 + ", ephemeralPublicKeyBase64=" + this.ephemeralPublicKeyBase64 + ", ephemeralSaltBase64=" + this.ephemeralSaltBase64 + ", encryptedEphemeralKeyBase64=" + this.encryptedEphemeralKeyBase64 + ", ephemeralKeyIvBase64=" + this.ephemeralKeyIvBase64 + ", encryptedPayloadBase64=" + this.encryptedPayloadBase64 + ", payloadIvBase64=" + this.payloadIvBase64 + ")";
    }
}
