/*
 * Immutable holder for a token, a key and a byte array, with value-style equals, hashCode and
 * toString; the constructor keeps the array reference it is given.
 */
package app.board;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class SealedPayload {
    public final String token;
    public final String key;
    public final byte[] bytes;

    public SealedPayload(String token, String key, byte[] bytes) {
        this.token = token;
        this.key = key;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SealedPayload)) {
            return false;
        }
        SealedPayload payload = (SealedPayload) other;
        if (!Intrinsics.areEqual(token, payload.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(key, payload.key)) {
            return false;
        }
        if (!Arrays.equals(bytes, payload.bytes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds token and key with the usual multiply-by-31 chain, then adds the content hash of
        // bytes; a null token or key throws here.
        int result = (token.hashCode() * 31 + key.hashCode()) * 31;
        return Arrays.hashCode(bytes) + result;
    }

    @Override
    public final String toString() {
        // The text lists every byte value, for example [1, -2], under the label Sealed.
        String content = Arrays.toString(bytes);
        return "Sealed(token=" + token + ", key=" + key + ", bytes=" + content + ")";
    }
}
