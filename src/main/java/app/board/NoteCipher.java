/*
 * Turns a password and an Envelope into an initialized AES-GCM Cipher, checks password length, and
 * runs unlocking as a NoteCipherTask. createCipher decodes the salt and IV with
 * EnvelopeCodec.decodeEnvelope, so both must be decodable. It returns the cipher set to whatever
 * mode the caller passes.
 */
package app.board;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class NoteCipher {

    // Derives the AES key with a PBKDF2-style HMAC-SHA256 loop and binds the envelope fields as AAD.
    public static final Cipher createCipher(NoteCipher noteCipher, Envelope envelope, String password, int mode) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        byte[] key = deriveKey(noteCipher, envelope, password);
        try {
            return cipherFor(key, envelope, mode);
        } finally {
            i9.k_2.d0(key);
        }
    }

    /** The AES key the password gives over the envelope's salt (createCipher's derivation; the key store keeps it). */
    public static final byte[] deriveKey(NoteCipher noteCipher, Envelope envelope, String password) throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] bytes = password.getBytes(kotlin.text.Charsets.UTF_8);
        byte[] key;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(bytes, "HmacSHA256"));
            // The first block is one HMAC-SHA256 over i9.k_2.l0 of the decoded salt and the bytes
            // 0, 0, 0, 1. key starts as its copy and so is 32 bytes long, which is an AES-256 key.
            byte[] block = mac.doFinal(i9.k_2.l0(BackupExportKt.decodeBase64Url(envelope.salt), new byte[]{0, 0, 0, 1}));
            key = Arrays.copyOf(block, block.length);
            // 599,999 more rounds plus the first make 600,000 HMAC calls, and each round XORs its
            // new block into key. This count is fixed here and does not read envelope.iterations.
            for (int round = 0; round < 599999; round++) {
                byte[] next = mac.doFinal(block);
                i9.k_2.d0(block);
                for (int i = 0; i < key.length; i++) {
                    key[i] ^= next[i];
                }
                block = next;
            }
            i9.k_2.d0(block);
        } finally {
            i9.k_2.d0(bytes);
        }
        return key;
    }

    /** A cipher of the key for the envelope: its IV, and its version's fields as AAD. */
    public static final Cipher cipherFor(byte[] key, Envelope envelope, int mode) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The GCM tag length is 128 bits and the IV comes from envelope.iv.
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, BackupExportKt.decodeBase64Url(envelope.iv)));
        // Because algorithm, kdf, iterations and id form the AAD, a cipher built with any of
        // them changed fails GCM tag verification when decrypting.
        byte[] aad = ("AlmeDor/protected-note/v1/" + envelope.algorithm + "/" + envelope.kdf + "/" + envelope.iterations + "/" + envelope.id).getBytes(kotlin.text.Charsets.UTF_8);
        cipher.updateAAD(aad);
        return cipher;
    }

    public static final void validatePassword(NoteCipher noteCipher, String password, boolean strict) {
        // Counts code points rather than chars, so a character outside the Basic Multilingual
        // Plane counts once. strict needs 8 code points, otherwise 4 are enough.
        if (password.codePointCount(0, password.length()) < (strict ? 8 : 4)) {
            throw new IllegalArgumentException("PASSWORD_TOO_SHORT");
        }
        byte[] bytes = password.getBytes(kotlin.text.Charsets.UTF_8);
        // The upper bound is on UTF-8 bytes: 1024 ASCII characters pass, but 400 three-byte
        // characters (1200 bytes) fail.
        if (bytes.length > 1024) {
            throw new IllegalArgumentException("PASSWORD_TOO_LONG");
        }
    }

    public final Object unlock(Envelope envelope, String password, kotlin.coroutines.Continuation continuation) {
        // Passes a new NoteCipherTask of kind 0, holding this, the envelope and the password, to
        // ia.y_2.I together with ia.i0_2.a and the continuation, and returns its result.
        return ia.y_2.I(ia.i0_2.a, new NoteCipherTask(this, envelope, password, null, 0), continuation);
    }
}
