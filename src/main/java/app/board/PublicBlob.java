/*
 * Immutable pair of a byte array and a long expiry, with value-style equals, hashCode and
 * toString.
 */
package app.board;

import java.util.Arrays;

public final class PublicBlob {
    public final byte[] bytes;

    public final long expiresAt;

    public PublicBlob(byte[] bytes, long expiresAt) {
        this.bytes = bytes;
        this.expiresAt = expiresAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PublicBlob)) return false;
        PublicBlob that = (PublicBlob) other;
        return Arrays.equals(bytes, that.bytes) && expiresAt == that.expiresAt;
    }

    @Override
    public final int hashCode() {
        // Hashes the array contents rather than its identity, then mixes in the expiry with the
        // usual factor 31.
        return Arrays.hashCode(bytes) * 31 + Long.hashCode(expiresAt);
    }

    @Override
    public final String toString() {
        return "PublicBlob(bytes=" + Arrays.toString(bytes) + ", expiresAt=" + expiresAt + ")";
    }
}
