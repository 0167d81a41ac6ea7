/*
 * Keeps one recovery draft per account on disk, sealed with an AES-GCM key that the Android
 * Keystore holds under keyAlias. The public suspending methods wrap a task object around this
 * store and pass it, with the caller's continuation, to ia.y_2.I on pa.d_2.g. The helpers below do
 * the file work: each name is derived from the hashed name that fileFor gives an account. Every
 * read is capped in size and rejects decoded data whose account id does not match the caller's;
 * version-2 records must also match their own file name.
 */
package app.board;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.AtomicFile;

import com.almedor.android.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class DraftStore implements DraftRepository {
    public static final kotlinx.coroutines.sync.Mutex MUTEX = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    /**
     * Lives in the no-backup files dir as draft-recovery-v1; the result of mkdirs is not checked,
     * so a missing directory only shows up when a file in it is first opened.
     */
    public final File dir;
    /**
     * Built from a fixed prefix plus the same directory name used for dir; getOrCreateKey looks up
     * this alias and creates the key under it on first use.
     */
    public final String keyAlias;

    public DraftStore(MainActivity activity) {
        File value = new File(activity.getNoBackupFilesDir(), "draft-recovery-v1");
        value.mkdirs();
        this.dir = value;
        this.keyAlias = "almedor-" + "draft-recovery-v1";
    }

    /**
     * The DraftLookupTask result is returned exactly as ia.y_2.I gives it, with no mapping.
     */
    public final Object loadDraft(String accountId, kotlin.coroutines.Continuation<? super RecoveryDraft> continuation) {
        kotlinx.coroutines.CoroutineDispatcher dispatchers = ia.i0_2.a;
        return ia.y_2.I(pa.d_2.g, new FileCleanupJob(this, accountId, 1), (kotlin.coroutines.Continuation) continuation);
    }

    public final Object saveDraft(RecoveryDraft draft, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        kotlinx.coroutines.CoroutineDispatcher dispatchers = ia.i0_2.a;
        Object result = ia.y_2.I(pa.d_2.g, new SaveDraftTask(this, draft), (kotlin.coroutines.Continuation) continuation);
        // Only the suspension marker passes through; any other result becomes h9.a0_2.a, so
        // callers never see the task's own return value.
        return result == m9.a_2.COROUTINE_SUSPENDED ? result : h9.a0_2.a;
    }

    public final Object replaceDraft(RecoveryDraft expected, RecoveryDraft replacement, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        kotlinx.coroutines.CoroutineDispatcher dispatchers = ia.i0_2.a;
        // Unlike saveDraft, the task's result is returned unchanged, so callers receive whatever
        // DraftReplaceTask produces.
        return ia.y_2.I(pa.d_2.g, new VersionedFileCommit(1, expected, replacement, this), (kotlin.coroutines.Continuation) continuation);
    }

    public final Object removeRecovery(SealedProtectedRecoveryV2 expectedV2, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        kotlinx.coroutines.CoroutineDispatcher dispatchers = ia.i0_2.a;
        Object result = ia.y_2.I(pa.d_2.g, new ProtectedFileWriter(0, expectedV2, this), (kotlin.coroutines.Continuation) continuation);
        return result == m9.a_2.COROUTINE_SUSPENDED ? result : h9.a0_2.a;
    }

    /**
     * Returns null only when neither the file nor its .bak backup exists. An oversized file, a
     * short or altered ciphertext, a different account, bad JSON or a draft carrying a
     * protectedEnvelope are thrown through sneakyThrow instead, and writeEncrypted relies on that
     * throw to spot an unreadable file.
     */
    public final RecoveryDraft readDecrypted(String accountId, AtomicFile file) {
        try {
            // AtomicFile keeps a .bak copy while writing and openRead falls back to it, so a file
            // with only the backup left is still read rather than reported as absent.
            if (!file.getBaseFile().exists() && !new File(file.getBaseFile().getPath() + ".bak").exists()) {
                return null;
            }
            FileInputStream input = file.openRead();
            byte[] byteArray;
            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int total = 0;
                while (true) {
                    int read = input.read(chunk);
                    if (read < 0) {
                        break;
                    }
                    total += read;
                    // The running total is checked per chunk, so reading stops as soon as it
                    // passes 1048576 bytes instead of buffering the whole file: exactly 1048576
                    // bytes is accepted, and 1048577 throws.
                    if (total > 1048576) {
                        throw new IllegalStateException("Check failed.");
                    }
                    buffer.write(chunk, 0, read);
                }
                byteArray = buffer.toByteArray();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // On failure the stream is passed to b2.c_2.H with the original throwable
                    // before it propagates; on success the stream is closed just below instead.
                    b2.c_2.H(input, th);
                }
            }
            input.close();
            try {
                // 12-byte IV, then the GCM ciphertext.
                if (byteArray.length <= 28) {
                    // The 128-bit tag adds 16 bytes to the ciphertext, so 12 + 16 = 28 bytes is
                    // the smallest sealed form, and a file of 28 bytes or fewer holds no encrypted
                    // JSON.
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                // The IV is the first 12 bytes of the file, the same bytes writeEncrypted stores
                // from getIV.
                instance.init(Cipher.DECRYPT_MODE, getOrCreateKey(), new GCMParameterSpec(128, byteArray, 0, 12));
                Charset charset = fa.a_2.a;
                byte[] bytes = accountId.getBytes(charset);
                // The account id must be supplied as AAD before doFinal and must equal the one
                // used when writing; otherwise the tag check fails and doFinal throws, so a file
                // moved under another account's name does not decrypt.
                instance.updateAAD(bytes);
                byte[] doFinal = instance.doFinal(byteArray, 12, byteArray.length - 12);
                try {
                    String text = new String(doFinal, charset);
                    RecoveryDraft recoveryDraft = (RecoveryDraft) JsonCodec.INSTANCE.getJson().decodeFromString((ua.a_2) RecoveryDraft.Companion.serializer(), text);
                    // Even after a valid decrypt, the embedded accountId must match and
                    // note.protectedEnvelope must be null, the same rule writeEncrypted enforces
                    // before sealing.
                    if (x9.j_2.a(recoveryDraft.accountId, accountId) && recoveryDraft.note.protectedEnvelope == null) {
                        return recoveryDraft;
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                } finally {
                    // These finally blocks hand both the plaintext and the raw file bytes to
                    // i9.k_2.d0 whether parsing succeeds or throws.
                    i9.k_2.d0(doFinal);
                }
            } finally {
                i9.k_2.d0(byteArray);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gives "<fileFor name>.<writeId>.protected" in dir. writeId must be exactly 32 characters
     * from 0-9a-f: "0123456789abcdef0123456789abcdef" passes, while an uppercase or 31-character
     * id throws, so the id can add no slash or extra dot to the name.
     */
    public static final AtomicFile protectedFile(DraftStore store, SealedProtectedRecovery record) {
        String writeId = record.writeId;
        Pattern pattern = Pattern.compile("[0-9a-f]{32}");
        if (!pattern.matcher(writeId).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return new AtomicFile(new File(store.dir, store.fileFor(record.accountId).getBaseFile().getName() + "." + writeId + ".protected"));
    }

    /**
     * Reads at most 20971520 bytes and decodes a SealedProtectedRecovery, returning it only when
     * its accountId matches. If the file is absent, openRead throws FileNotFoundException, which
     * is rethrown.
     */
    public static final SealedProtectedRecovery readRecord(DraftStore store, String accountId, AtomicFile file) {
        try {
            FileInputStream open = file.openRead();
            byte[] readBounded;
            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int total = 0;
                while (true) {
                    int read = open.read(chunk);
                    if (read < 0) {
                        break;
                    }
                    total += read;
                    if (total > 20971520) {
                        throw new IllegalStateException("Check failed.");
                    }
                    buffer.write(chunk, 0, read);
                }
                readBounded = buffer.toByteArray();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    b2.c_2.H(open, th);
                }
            }
            open.close();
            try {
                SealedProtectedRecovery record = (SealedProtectedRecovery) JsonCodec.INSTANCE.getJson().decodeFromString((ua.a_2) SealedProtectedRecovery.Companion.serializer(), new String(readBounded, fa.a_2.a));
                if (x9.j_2.a(record.accountId, accountId)) {
                    return record;
                }
                throw new IllegalArgumentException("Failed requirement.");
            } finally {
                i9.k_2.d0(readBounded);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same writeId rule and naming as protectedFile, but with the .alternative suffix; the account
     * comes from draft.accountId, so fileFor's checks on that id apply too.
     */
    public static final AtomicFile alternativeFile(DraftStore store, RecoveryDraft draft) {
        String writeId = draft.writeId;
        Pattern pattern = Pattern.compile("[0-9a-f]{32}");
        if (!pattern.matcher(writeId).matches()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return new AtomicFile(new File(store.dir, store.fileFor(draft.accountId).getBaseFile().getName() + "." + writeId + ".alternative"));
    }

    /**
     * Uses the same 20971520-byte cap as readRecord, then accepts the decoded record only if every
     * check below holds.
     */
    public static final SealedProtectedRecoveryV2 readProtectedRecord(DraftStore store, String accountId, AtomicFile file) {
        try {
            FileInputStream open = file.openRead();
            byte[] readBounded;
            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int total = 0;
                while (true) {
                    int read = open.read(chunk);
                    if (read < 0) {
                        break;
                    }
                    total += read;
                    if (total > 20971520) {
                        throw new IllegalStateException("Check failed.");
                    }
                    buffer.write(chunk, 0, read);
                }
                readBounded = buffer.toByteArray();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    b2.c_2.H(open, th);
                }
            }
            open.close();
            try {
                SealedProtectedRecoveryV2 record = (SealedProtectedRecoveryV2) JsonCodec.INSTANCE.getJson().decodeFromString((ua.a_2) SealedProtectedRecoveryV2.Companion.serializer(), new String(readBounded, fa.a_2.a));
                // All of these must hold or one IllegalArgumentException is thrown: version 2, a
                // matching account, a 32-character lowercase hex writeId, and boardId, noteId and
                // publicKeyBase64 each giving false from fa.m_2.m0.
                if (record.version == 2 && x9.j_2.a(record.accountId, accountId)) {
                    Pattern compile = Pattern.compile("[0-9a-f]{32}");
                    // The file's own name must equal the name rebuilt from the record's writeId; a
                    // record with writeId A stored under "<fileFor name>.B.protected-v2" is
                    // refused because the two names differ.
                    if (compile.matcher(record.writeId).matches() && !fa.m_2.m0(record.boardId) && !fa.m_2.m0(record.noteId) && !fa.m_2.m0(record.publicKeyBase64) && x9.j_2.a(file.getBaseFile().getName(), store.fileFor(accountId).getBaseFile().getName() + "." + record.writeId + ".protected-v2")) {
                        return record;
                    }
                }
                throw new IllegalArgumentException("Failed requirement.");
            } finally {
                i9.k_2.d0(readBounded);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Refuses an id for which fa.m_2.m0 is true or that is longer than 256 characters. The name
     * comes from the SHA-256 digest of the id's bytes in fa.a_2.a, passed through i9.k_2.k0 and
     * joined with ".sealed" by g5.k_2.n. The same id always yields the same name, and the derived
     * .protected, .alternative and .protected-v2 names build on it.
     */
    public final AtomicFile fileFor(String accountId) {
        try {
            if (fa.m_2.m0(accountId) || accountId.length() > 256) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = accountId.getBytes(fa.a_2.a);
            byte[] digest2 = digest.digest(bytes);
            String longCompanion = g5.k_2.n(i9.k_2.k0(digest2, "", new app.autofill.menu.LambdaSwitch(5), 30), ".sealed");
            File directory = this.dir;
            File prefix = new File(directory, longCompanion);
            return new AtomicFile(prefix);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void writeEncrypted(DraftStore store, RecoveryDraft draft, AtomicFile file) {
        try {
            // The checks and the JSON use the trimmed draft, while the AAD uses the untrimmed
            // draft's accountId.
            RecoveryDraft trimForStorage = DraftSanitizer.trimForStorage(draft);
            String accountId = draft.accountId;
            // Text over 40000 characters, or any protectedEnvelope, is refused before serializing;
            // the JSON bytes are then capped at 1048548, so the file (12-byte IV, 16-byte tag) stays within the 1048576 bytes read takes.
            if (trimForStorage.note.protectedEnvelope != null || trimForStorage.text.length() > 40000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String json = JsonCodec.INSTANCE.getJson().encodeToString((ua.a_2) RecoveryDraft.Companion.serializer(), trimForStorage);
            Charset charset = fa.a_2.a;
            byte[] encodeToByteArray = json.getBytes(charset);
            try {
                if (encodeToByteArray.length > 1048548) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Stored as the IV followed by the ciphertext; the account id is bound as AAD.
                Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                // No IV is passed: a Keystore key built with default settings has the provider
                // pick a random IV, which getIV returns for storing in front of the ciphertext.
                instance.init(Cipher.ENCRYPT_MODE, store.getOrCreateKey());
                byte[] bytes = accountId.getBytes(charset);
                instance.updateAAD(bytes);
                byte[] iv = instance.getIV();
                byte[] doFinal = instance.doFinal(encodeToByteArray);
                byte[] concat = i9.k_2.l0(iv, doFinal);
                // The existing file is decrypted as a test first. Only if that throws is it
                // preserved, and the .unreadable copy is made only when none exists yet, so later
                // failures never replace the first copy kept.
                if (file.getBaseFile().exists()) {
                    try {
                        store.readDecrypted(accountId, file);
                    } catch (Exception e) {
                        // Keep a copy of an existing file that can no longer be read before overwriting it.
                        File file2 = new File(file.getBaseFile().getPath() + ".unreadable");
                        if (!file2.exists()) {
                            File baseFile = file.getBaseFile();
                            s9.c_2.p0(baseFile, file2);
                        }
                    }
                }
                // startWrite and finishWrite swap the file in as one unit. On any write error
                // failWrite discards the partial data and the exception is rethrown, so the
                // previous contents stay readable.
                FileOutputStream startWrite = file.startWrite();
                try {
                    startWrite.write(concat);
                    file.finishWrite(startWrite);
                } catch (Exception e2) {
                    file.failWrite(startWrite);
                    throw e2;
                } finally {
                    i9.k_2.d0(concat);
                }
            } finally {
                i9.k_2.d0(encodeToByteArray);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Loads the AndroidKeyStore on every call and returns the SecretKey stored under keyAlias.
     * Only when there is none, or the entry is not a SecretKey, does it generate a 256-bit AES key
     * limited to GCM without padding. The Keystore keeps that key under the same alias, so later
     * calls find it; a key lost from the Keystore leaves every file sealed with it undecryptable.
     */
    public final SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey(this.keyAlias, null);
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator instance = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        instance.init(new KeyGenParameterSpec.Builder(this.keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setKeySize(256).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
        SecretKey generateKey = instance.generateKey();
        return generateKey;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable propagates unchanged and no
        // RuntimeException is ever returned; callers write "throw sneakyThrow(...)" only so the
        // compiler sees the method end.
        throw (T) thrown;
    }
}
