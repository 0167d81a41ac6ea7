/*
 * Static helpers for the board's cryptographic byte formats. They build a versioned,
 * length-prefixed byte layout for associated data, encode and strictly decode Base64 through the
 * t9 lookup tables, derive a 32-byte key with HmacSHA256 in extract-then-expand form, and parse
 * X.509 EC public keys that must match curveParams. The static helpers share no mutable state;
 * curveParams is read only in parsePublicKey. buildAad writes every string field through
 * writeLengthPrefixed, and the instance method runCrypto hands its request to a new CryptoTask.
 */
package app.board;

import app.autofill.menu.LambdaSwitch;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils implements CryptoProvider {

    /**
     * Curve parameters that every key returned by parsePublicKey must match; the value is read
     * through getValue on each parse.
     */
    public static final h9.o curveParams = h9.a_2.d(new a0.h1_2(2));
    public final kotlinx.serialization.json.Json lazyHolder = g5.o.c(new LambdaSwitch(7));

    /**
     * The output is the byte 2, then boardHash, authorHashB64 and nonceB64, each as a two-byte
     * length plus bytes, then the timestamp as 8 bytes, then curveOid in the same length-prefixed
     * form. Field order and the leading 2 are part of the result, so changing either alters every
     * AAD produced. Example: a 3-byte boardHash makes the output start 02 00 03 followed by those
     * three bytes.
     */
    public static final byte[] buildAad(CryptoUtils crypto, String boardHash, String authorHashB64, String nonceB64, long timestamp, String curveOid) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byteArrayOutputStream.write(2);
        writeLengthPrefixed(byteArrayOutputStream, boardHash);
        writeLengthPrefixed(byteArrayOutputStream, authorHashB64);
        writeLengthPrefixed(byteArrayOutputStream, nonceB64);
        // ByteBuffer defaults to big-endian, so a timestamp of 1 is written as seven zero bytes
        // and then 01.
        byteArrayOutputStream.write(ByteBuffer.allocate(8).putLong(timestamp).array());
        writeLengthPrefixed(byteArrayOutputStream, curveOid);

        byte[] bytes = byteArrayOutputStream.toByteArray();
        return bytes;
    }

    /**
     * Each group of three input bytes becomes four symbols, written into an array sized by
     * encoder.a(length). The two bounds checks before the loops throw IndexOutOfBoundsException if
     * that size is negative or below the capacity needed.
     */
    public static final String encodeBase64(CryptoUtils crypto, byte[] inArray) {
        t9.c_2 encoder = t9.c_2.g;
        int length = inArray.length;

        g5.m_2.l(0, length, inArray.length);
        int outputSize = encoder.a(length);
        byte[] bArrA = new byte[outputSize];

        g5.m_2.l(0, length, inArray.length);
        int capacityNeeded = encoder.a(length);
        if (outputSize < 0) {
            throw new IndexOutOfBoundsException(g5.k_2.m("destination offset: 0, destination size: ", outputSize));
        }
        if (capacityNeeded < 0 || capacityNeeded > outputSize) {
            throw new IndexOutOfBoundsException(g5.k_2.l(outputSize, capacityNeeded,
                    "The destination array does not have enough capacity, destination offset: 0, destination size: ",
                    ", capacity needed: "));
        }

        byte[] alphabet = encoder.a ? t9.d_2.c : t9.d_2.a;
        int lineLimit = encoder.b ? encoder.d : Integer.MAX_VALUE;

        // Full 3-byte groups, with a line separator after every lineLimit groups
        int srcIndex = 0;
        int dstIndex = 0;
        int pairEnd;
        while (true) {
            // The loop stops once fewer than three bytes remain, and pairEnd lets the two-byte
            // tail set srcIndex past the end. With 5 bytes, the first pass encodes one group and
            // leaves srcIndex at 3. Then pairEnd is 5, which is not below 5, so the loop exits.
            pairEnd = srcIndex + 2;
            if (pairEnd >= length) {
                break;
            }
            // groups is capped at lineLimit, so one pass emits at most one line. When lineLimit is
            // Integer.MAX_VALUE, all full groups go out in a single pass.
            int groups = Math.min((length - srcIndex) / 3, lineLimit);
            for (int group = 0; group < groups; group++) {
                int b0 = inArray[srcIndex] & 0xff;
                int b1 = inArray[srcIndex + 1] & 0xff;
                int b2 = inArray[srcIndex + 2] & 0xff;
                srcIndex += 3;
                // The three bytes are packed into 24 bits with the first byte highest, then cut
                // into four 6-bit alphabet indexes.
                int bits = b1 << 8 | b0 << 16 | b2;
                bArrA[dstIndex] = alphabet[bits >>> 18];
                bArrA[dstIndex + 1] = alphabet[bits >>> 12 & 0x3f];
                bArrA[dstIndex + 2] = alphabet[bits >>> 6 & 0x3f];
                bArrA[dstIndex + 3] = alphabet[bits & 0x3f];
                dstIndex += 4;
            }
            // A separator follows only a full line with input still left, so the output never ends
            // with a separator.
            if (groups == lineLimit && srcIndex != length) {
                byte[] separator = t9.c_2.f;
                bArrA[dstIndex] = separator[0];
                bArrA[dstIndex + 1] = separator[1];
                dstIndex += 2;
            }
        }

        // Remaining one or two bytes, padded with '='
        int remaining = length - srcIndex;
        if (remaining != 1) {
            if (remaining == 2) {
                int b0 = inArray[srcIndex] & 0xff;
                // Two bytes give 16 bits, and the shift left by 2 pads them to 18, read as three
                // symbols followed by '='. Example: bytes 0x41 0x42 give bits 0x10508 and indexes
                // 16, 20 and 8.
                int bits = (inArray[srcIndex + 1] & 0xff) << 2 | b0 << 10;
                bArrA[dstIndex] = alphabet[bits >>> 12];
                bArrA[dstIndex + 1] = alphabet[bits >>> 6 & 0x3f];
                bArrA[dstIndex + 2] = alphabet[bits & 0x3f];
                bArrA[dstIndex + 3] = 61;
                srcIndex = pairEnd;
            }
        } else {
            // A single byte gives 8 bits, shifted left by 4 to make 12, written as two symbols
            // followed by two '='.
            int bits = (inArray[srcIndex] & 0xff) << 4;
            bArrA[dstIndex] = alphabet[bits >>> 6];
            bArrA[dstIndex + 1] = alphabet[bits & 0x3f];
            bArrA[dstIndex + 2] = 61;
            bArrA[dstIndex + 3] = 61;
            srcIndex++;
        }
        // Confirms every input byte was consumed. An empty input passes with srcIndex 0 and
        // nothing written by the loops.
        if (srcIndex != length) {
            throw new IllegalStateException("Check failed.");
        }

        String str_ = new String(bArrA, fa.a_2.c);

        return str_;
    }

    // HKDF-SHA256: extract with the salt, then a single expand block truncated to 32 bytes
    public static final byte[] deriveKey(CryptoUtils crypto, byte[] salt, byte[] sessionKey, byte[] info) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac messageAuthenticator = Mac.getInstance("HmacSHA256");
        // An empty salt is replaced by a new array of getMacLength() zero bytes, 32 for
        // HmacSHA256. The caller's array is never modified.
        boolean isSaltEmpty = salt.length == 0;

        if (isSaltEmpty) {
            int macLength = messageAuthenticator.getMacLength();

            salt = new byte[macLength];
            for (int index = 0; index < macLength; index++) {
                salt[index] = 0;
            }
        }

        byte[] pseudoRandomKey = new byte[messageAuthenticator.getMacLength()];
        byte[] bArrCopyOf;

        try {
            messageAuthenticator.init(new SecretKeySpec(salt, "HmacSHA256"));
            // Extract step: the HMAC of sessionKey under the salt is copied into pseudoRandomKey.
            // keyMaterial is then handed to i9.k_2.d0 on both the success and the failure path.
            byte[] keyMaterial = messageAuthenticator.doFinal(sessionKey);

            try {
                System.arraycopy(keyMaterial, 0, pseudoRandomKey, 0, keyMaterial.length);
            } catch (Throwable th) {
                i9.k_2.d0(keyMaterial);
                throw th;
            }
            i9.k_2.d0(keyMaterial);

            // Expand step: a single block, HMAC over info followed by the counter byte 1, keyed
            // with pseudoRandomKey. copyOf keeps 32 bytes, the full HmacSHA256 output, so the
            // result is always 32 bytes long.
            messageAuthenticator.init(new SecretKeySpec(pseudoRandomKey, "HmacSHA256"));
            messageAuthenticator.update(info);
            messageAuthenticator.update((byte) 1);
            byte[] bArrDoFinal2 = messageAuthenticator.doFinal();
            bArrCopyOf = Arrays.copyOf(bArrDoFinal2, 32);
        }
        finally {
            // Runs even when init or doFinal throws. The salt is included only when this method
            // created it.
            i9.k_2.d0(pseudoRandomKey);
            if (isSaltEmpty) {
                i9.k_2.d0(salt);
            }
        }

        return bArrCopyOf;
    }

    /**
     * Padding is required for a partial last unit, leftover pad bits must be zero, and nothing but
     * skippable bytes may follow the padding. The only relaxations are the ones taken when
     * irgnoreUnknownKeys, read from decoder.b, is set.
     */
    public static final byte[] decodeBase64(CryptoUtils crypto, String base64String) {
        // Null input and strings over 23068672 characters are rejected before anything is
        // allocated.
        if (base64String == null || base64String.length() > 23068672) {
            throw new IllegalArgumentException("Cadena Base64 ausente o excede el límite permitido");
        }

        t9.c_2 decoder = t9.c_2.g;
        int startIndex = 0;
        int endIndex = base64String.length();

        boolean irgnoreUnknownKeys = decoder.b;
        g5.m_2.l(startIndex, endIndex, base64String.length());

        String strSubstring = base64String.substring(startIndex, endIndex);
        byte[] bytes = strSubstring.getBytes(fa.a_2.c);
        int length = bytes.length;
        g5.m_2.l(0, length, bytes.length);

        // Size of the decoded output, from the number of symbols before padding
        int decodedSize;
        if (length == 0) {
            decodedSize = 0;
        } else {
            if (length == 1) {
                throw new IllegalArgumentException("Input should have at least 2 symbols for Base64 decoding, startIndex: 0, endIndex: " + length);
            }

            // Counts only data symbols. With irgnoreUnknownKeys, every negative table entry is
            // dropped and the first -2 ends the count; otherwise one or two trailing '=' are
            // subtracted. Example: "QUI=" has 3 symbols, 18 bits, so 2 bytes; "QQ==" has 2
            // symbols, 12 bits, so 1 byte.
            int symbolCount;
            if (irgnoreUnknownKeys) {
                symbolCount = length;
                for (int pos = 0; pos < length; pos++) {
                    int code = t9.d_2.b[bytes[pos] & 255];
                    if (code < 0) {
                        if (code == -2) {
                            symbolCount -= length - pos;
                            break;
                        }
                        symbolCount--;
                    }
                }
            } else if (bytes[length - 1] == 61) {
                symbolCount = length - 1;
                if (bytes[length - 2] == 61) {
                    symbolCount = length - 2;
                }
            } else {
                symbolCount = length;
            }
            decodedSize = (int) (((long) symbolCount) * 6 / 8);
        }

        byte[] bytesFinal = new byte[decodedSize];
        int[] iArr = decoder.a ? t9.d_2.d : t9.d_2.b;

        int outIndex = 0;
        int inIndex = 0;
        int bitBuffer = 0;
        // bitCount is -8 at a byte boundary and steps through -2, -4, -6 and back to -8 as symbols
        // arrive. It therefore shows whether 0, 1, 2 or 3 symbols of the current four-symbol unit
        // have been read.
        int bitCount = -8;
        boolean padded;

        while (true) {
            if (inIndex >= length) {
                padded = false;
                break;
            }
            // Fast path: four valid symbols at a byte boundary
            if (bitCount == -8) {
                int fourth = inIndex + 3;
                if (fourth < length) {
                    // A negative table entry stays negative after its shift, so a negative OR
                    // means at least one of the four bytes is not a data symbol. In that case the
                    // bytes fall through to the one-at-a-time path below.
                    int quad = iArr[bytes[inIndex + 2] & 255] << 6
                            | (iArr[bytes[inIndex + 1] & 255] << 12 | iArr[bytes[inIndex] & 255] << 18)
                            | iArr[bytes[fourth] & 255];
                    if (quad >= 0) {
                        bytesFinal[outIndex] = (byte) (quad >> 16);
                        bytesFinal[outIndex + 1] = (byte) (quad >> 8);
                        bytesFinal[outIndex + 2] = (byte) quad;
                        outIndex += 3;
                        inIndex += 4;
                        continue;
                    }
                }
            }

            int symbol = bytes[inIndex] & 255;
            int bits = iArr[symbol];
            if (bits >= 0) {
                inIndex++;
                // Each symbol adds 6 bits, and once 8 are available the top byte is written and
                // only the low shift bits are kept. Trace: from -8, the first symbol leaves
                // bitCount at -2; the second gives shift 4, writes one byte and keeps 4 bits.
                bitBuffer = (bitBuffer << 6) | bits;
                int shift = bitCount + 6;
                if (shift >= 0) {
                    bytesFinal[outIndex] = (byte) (bitBuffer >>> shift);
                    bitBuffer &= (1 << shift) - 1;
                    bitCount -= 2;
                    outIndex++;
                } else {
                    bitCount = shift;
                }
                continue;
            }

            // Negative entries other than -2 are skipped when irgnoreUnknownKeys is set. Otherwise
            // they are reported with their octal code and index.
            if (bits != -2) {
                if (irgnoreUnknownKeys) {
                    inIndex++;
                    continue;
                }
                h5.s_2.l(8);
                String string = Integer.toString(symbol, 8);
                throw new IllegalArgumentException("Invalid symbol '" + (char) symbol + "'(" + string + ") at index " + inIndex);
            }

            // Pad character
            if (bitCount == -8) {
                throw new IllegalArgumentException("Redundant pad character at index " + inIndex);
            }
            // A pad after two symbols (-4) needs a second '=', with -1 entries skipped in between
            // when irgnoreUnknownKeys is set. After three symbols (-6), one pad ends the input.
            // After a single symbol (-2), the pad is consumed and the check below rejects the
            // unit.
            if (bitCount != -6) {
                if (bitCount == -4) {
                    inIndex++;
                    if (irgnoreUnknownKeys) {
                        for (; inIndex < length; inIndex++) {
                            if (t9.d_2.b[bytes[inIndex] & 255] != -1) {
                                break;
                            }
                        }
                    }
                    if (inIndex == length || bytes[inIndex] != 61) {
                        throw new IllegalArgumentException("Missing one pad character at index " + inIndex);
                    }
                    inIndex++;
                } else {
                    if (bitCount != -2) {
                        throw new IllegalStateException("Unreachable");
                    }
                    inIndex++;
                }
            } else {
                inIndex++;
            }
            padded = true;
            break;
        }

        // A lone symbol carries only 6 bits, too few for a byte, so it is refused whether or not
        // padding followed.
        if (bitCount == -2) {
            throw new IllegalArgumentException("The last unit of input does not have enough bits");
        }
        // An unpadded ending is accepted only on a unit boundary; for example, "QUI" stops at
        // bitCount -6 and throws here.
        if (bitCount != -8 && !padded) {
            throw new IllegalArgumentException("The padding option is set to PRESENT, but the input is not properly padded");
        }
        // Bits left over after the last byte must be zero. "QUJ=" leaves the low bits 01 and is
        // therefore refused.
        if (bitBuffer != 0) {
            throw new IllegalArgumentException("The pad bits must be zeros");
        }
        if (irgnoreUnknownKeys) {
            for (; inIndex < length; inIndex++) {
                if (t9.d_2.b[bytes[inIndex] & 255] != -1) {
                    break;
                }
            }
        }
        // Only the end of input is accepted after the padding. The final check ties the number of
        // bytes written to decodedSize.
        if (inIndex >= length) {
            if (outIndex != decodedSize) {
                throw new IllegalStateException("Check failed.");
            }

            return bytesFinal;
        }

        int cCharAt2 = bytes[inIndex] & 255;
        h5.s_2.l(8);
        String string2 = Integer.toString(cCharAt2, 8);
        inIndex--;
        throw new IllegalArgumentException("Symbol '" + (char) cCharAt2 + "'(" + string2 + ") at index " + inIndex + " is prohibited after the pad character");
    }

    /**
     * Accepts X.509 encodings of 32 to 256 bytes and parses them with the EC KeyFactory. The key
     * is returned only if it is an ECPublicKey whose curve, generator and order pass x9.j_2.a
     * against curveParams and whose cofactor is equal. Every other case throws
     * IllegalArgumentException, while KeyFactory errors propagate as declared.
     */
    public static final ECPublicKey parsePublicKey(CryptoUtils crypto, byte[] encoded) throws NoSuchAlgorithmException, InvalidKeySpecException {
        ECPublicKey eCPublicKey;
        if (32 > encoded.length || encoded.length >= 257) {
            throw new IllegalArgumentException("Tamaño de clave pública X.509 inválido");
        }

        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(encoded);
        PublicKey publicKeyGeneratePublic = KeyFactory.getInstance("EC").generatePublic(x509EncodedKeySpec);

        if (publicKeyGeneratePublic instanceof ECPublicKey eCPublicKey2) {
            Object value = curveParams.getValue();
            ECParameterSpec eCParameterSpec = (ECParameterSpec) value;
            ECParameterSpec params = eCPublicKey2.getParams();

            if (!x9.j_2.a(params.getCurve(), eCParameterSpec.getCurve()) || !x9.j_2.a(params.getGenerator(), eCParameterSpec.getGenerator()) || !x9.j_2.a(params.getOrder(), eCParameterSpec.getOrder()) || params.getCofactor() != eCParameterSpec.getCofactor()) {
                throw new IllegalArgumentException("La curva elíptica debe ser estrictamente secp256r1 (P-256)");
            }
            eCPublicKey = eCPublicKey2;
        }
        else {
            throw new IllegalArgumentException("La clave pública no es de tipo EC");
        }

        return eCPublicKey;
    }

    /**
     * Writes a two-byte big-endian length and then the bytes, so a field holds at most 65535
     * encoded bytes. A 300-byte string gets the prefix 01 2C. The limit applies to the encoded
     * bytes, not the character count.
     */
    public static final void writeLengthPrefixed(ByteArrayOutputStream byteArrayOutputStream, String str) throws IOException {
        byte[] bytes = str.getBytes(fa.a_2.a);

        int length = bytes.length;

        if (length > 65535) {
            throw new IllegalArgumentException("String AAD demasiado largo");
        }

        byteArrayOutputStream.write(length >> 8);
        byteArrayOutputStream.write(length & 255);
        byteArrayOutputStream.write(bytes);
    }

    /**
     * Builds a CryptoTask from the session, request, text and this provider, and passes it with
     * ia.i0_2.a and the caller's continuation to ia.y_2.I, returning that call's result unchanged.
     */
    public final Object runCrypto(KeyVault request, String text, SealedProtectedRecoveryV2 session, kotlin.coroutines.Continuation<Object> continuation) {
        return ia.y_2.I(ia.i0_2.a, new ShareCoroutine(session, request, text, this, 0), continuation);
    }
}
