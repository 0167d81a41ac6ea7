/*
 * Immutable value type for an encrypted payload: format version, cipher and key-derivation names,
 * iteration count, salt, IV, id and ciphertext. The nine-argument constructor takes a presence
 * mask from deserialization and fills defaults for the first four fields, while the eight-argument
 * one takes every value directly. withCiphertext builds a copy that differs only in ciphertext.
 * equals, hashCode and toString all cover all eight fields.
 */
package app.board;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Envelope {

    public static final EnvelopeCompanion Companion = new EnvelopeCompanion();

    public final int version;

    public final String algorithm;

    public final String kdf;

    public final int iterations;

    public final String salt;

    public final String iv;

    public final String id;

    public final String ciphertext;

    /**
     * Copies every field except ciphertext into a new Envelope, leaving the original unchanged.
     * Each string field, including the new ciphertext, must be non-null, or checkNotNullParameter
     * throws; the algorithm is reported under the name "alg".
     */
    public static Envelope withCiphertext(Envelope envelope, String ciphertext) {
        int version = envelope.version;
        String algorithm = envelope.algorithm;
        String kdf = envelope.kdf;
        int iterations = envelope.iterations;
        String salt = envelope.salt;
        String iv = envelope.iv;
        String id = envelope.id;
        Intrinsics.checkNotNullParameter(algorithm, "alg");
        Intrinsics.checkNotNullParameter(kdf, "kdf");
        Intrinsics.checkNotNullParameter(salt, "salt");
        Intrinsics.checkNotNullParameter(iv, "iv");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(ciphertext, "ciphertext");
        return new Envelope(version, algorithm, kdf, iterations, salt, iv, id, ciphertext);
    }

    // Deserialization constructor: the first four fields fall back to their defaults when absent
    public Envelope(int mask, int version, String algorithm, String kdf, int iterations, String salt, String iv, String id, String ciphertext) {
        // The value 240 covers bits 4 to 7, so salt, iv, id and ciphertext must all be present. A
        // mask of 0xF0 passes and takes all four defaults. A mask of 0x7F gives 0x7F & 240 = 0x70,
        // which lacks the ciphertext bit, so MissingFieldException is thrown.
        if (240 != (mask & 240)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 240, EnvelopeSerializer.INSTANCE.getDescriptor());
            // Never reached, since throwMissingFieldException throws.
            throw null;
        }
        if ((mask & 1) == 0) {
            this.version = 1;
        } else {
            this.version = version;
        }
        if ((mask & 2) == 0) {
            this.algorithm = "AES-256-GCM";
        } else {
            this.algorithm = algorithm;
        }
        if ((mask & 4) == 0) {
            this.kdf = "PBKDF2-SHA-256";
        } else {
            this.kdf = kdf;
        }
        if ((mask & 8) == 0) {
            // With bit 3 clear, for example mask 0xF7, iterations becomes 600000 whatever value
            // was passed in.
            this.iterations = 600000;
        } else {
            this.iterations = iterations;
        }
        this.salt = salt;
        this.iv = iv;
        this.id = id;
        this.ciphertext = ciphertext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Envelope)) {
            return false;
        }
        Envelope other = (Envelope) obj;
        // All eight fields must match, with strings compared by value, so two envelopes that
        // differ only in ciphertext are unequal.
        return this.version == other.version && Intrinsics.areEqual(this.algorithm, other.algorithm) && Intrinsics.areEqual(this.kdf, other.kdf) && this.iterations == other.iterations && Intrinsics.areEqual(this.salt, other.salt) && Intrinsics.areEqual(this.iv, other.iv) && Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.ciphertext, other.ciphertext);
    }

    @Override
    public final int hashCode() {
        // Draws on the same eight fields as equals, so equal envelopes produce equal hash codes.
        return this.ciphertext.hashCode() + g5.k_2.h(g5.k_2.h(g5.k_2.h(g5.k_2.x(this.iterations, g5.k_2.h(g5.k_2.h(Integer.hashCode(this.version) * 31, 31, this.algorithm), 31, this.kdf), 31), 31, this.salt), 31, this.iv), 31, this.id);
    }

    @Override
    public final String toString() {
        // Every field is printed in full, labelled v, alg, kdf, iterations, salt, iv, id and
        // ciphertext.
        StringBuilder sb = new StringBuilder("Envelope(v=");
        sb.append(this.version);
        sb.append(", alg=");
        sb.append(this.algorithm);
        sb.append(", kdf=");
        sb.append(this.kdf);
        sb.append(", iterations=");
        sb.append(this.iterations);
        sb.append(", salt=");
        sb.append(this.salt);
        sb.append(", iv=");
        sb.append(this.iv);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", ciphertext=");
        sb.append(this.ciphertext);
        sb.append(")");
        return sb.toString();
    }

    public Envelope(int version, String algorithm, String kdf, int iterations, String salt, String iv, String id, String ciphertext) {
        // Only salt, iv and id are checked here. A null in any of them throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(salt, "salt");
        Intrinsics.checkNotNullParameter(iv, "iv");
        Intrinsics.checkNotNullParameter(id, "id");
        this.version = version;
        this.algorithm = algorithm;
        this.kdf = kdf;
        this.iterations = iterations;
        this.salt = salt;
        this.iv = iv;
        this.id = id;
        this.ciphertext = ciphertext;
    }

    /** The serializer, as Kotlin callers ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<Envelope> serializer() {
        return (kotlinx.serialization.KSerializer<Envelope>) Companion.serializer();
    }
}
