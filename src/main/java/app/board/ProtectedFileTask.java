/*
 * A coroutine task that acts on a target string through a NoteExporter. The chosen action depends
 * on variant. Variant 0 deletes the guest attachment resolved for target and reports whether that
 * succeeded. Variant 1 reads that attachment fully into a byte array, but only while no session
 * exists. The last variant opens target as a browser VIEW intent from the exporter's activity. f()
 * makes a fresh copy through n() bound to the given continuation and runs its body q().
 */
package app.board;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;

import app.boardsync.SessionProvider;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

public final class ProtectedFileTask extends n9.i implements w9.e_2 {
    /**
     * Selects the action in q(). The same value is carried into every copy made by n().
     */
    public final int variant;
    public final NoteExporter noteExporter;
    public final String target;

    public ProtectedFileTask(NoteExporter noteExporter, String target, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.noteExporter = noteExporter;
        this.target = target;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        // Variants 0 and 1 return what q produces. The last variant runs q for its effect and
        // always returns unit.
        switch (this.variant) {
            case 0:
                return ((ProtectedFileTask) n((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).q(h9.a0_2.a);
            case 1:
                return ((ProtectedFileTask) n((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).q(h9.a0_2.a);
            default:
                ((ProtectedFileTask) n((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).q(h9.a0_2.a);
                return h9.a0_2.a;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation n(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ProtectedFileTask(this.noteExporter, this.target, continuation, 0);
            case 1:
                return new ProtectedFileTask(this.noteExporter, this.target, continuation, 1);
            default:
                return new ProtectedFileTask(this.noteExporter, this.target, continuation, 2);
        }
    }

    @Override
    public final Object q(Object result) {
        try {
            int variant = this.variant;
            String target = this.target;
            NoteExporter noteExporter = this.noteExporter;
            switch (variant) {
                case 0:
                    h9.a_2.f(result);
                    // Returns Boolean.TRUE only when the resolved file was actually removed.
                    return Boolean.valueOf(noteExporter.resolveGuestAttachment(target).delete());
                case 1: {
                    h9.a_2.f(result);
                    // A signed-in session means this guest-only read no longer applies, so it
                    // fails with SESSION_CHANGED instead of reading.
                    if (((SessionProvider) noteExporter.api.authClient).getSession() != null) {
                        throw new IllegalArgumentException("SESSION_CHANGED");
                    }
                    File file = noteExporter.resolveGuestAttachment(target);
                    // Files that are missing or longer than 10485760 bytes (10 × 1024 × 1024) are
                    // rejected before any read. A file of exactly that size passes.
                    if (!file.exists() || file.length() > 10485760L) {
                        throw new AppException("PROTECTION_TOO_LARGE");
                    }
                    FileInputStream fileInputStream = new FileInputStream(file);
                    byte[] bytes;
                    try {
                        long length = file.length();
                        // This guard rejects lengths that cannot be an int array size before
                        // casting.
                        if (length > 2147483647L) {
                            throw new OutOfMemoryError("File " + file + " is too big (" + length + " bytes) to fit in memory.");
                        }
                        int size = (int) length;
                        bytes = new byte[size];
                        int remaining = size;
                        int offset = 0;
                        // Reads until the buffer is full or the stream reports end. remaining
                        // counts the bytes still expected, and offset is where the next chunk
                        // goes.
                        while (true) {
                            if (remaining <= 0) {
                                // When the buffer fills completely, offset is set to size before
                                // the loop exits.
                                offset = size;
                                break;
                            }
                            int read = fileInputStream.read(bytes, offset, remaining);
                            if (read >= 0) {
                                offset += read;
                                remaining -= read;
                            } else {
                                break;
                            }
                        }
                        // If the file shrank after its length was taken, the array is trimmed to
                        // the bytes actually read. For example, size 100 with end of stream after
                        // 60 bytes gives a 60-byte array.
                        if (remaining > 0) {
                            bytes = Arrays.copyOf(bytes, offset);
                        } else {
                            // The file grew after its length was read; collect the rest.
                            int next = fileInputStream.read();
                            // A single probe byte tells apart a file of exactly the expected
                            // length (-1) from one that grew.
                            if (next != -1) {
                                s9.a_2 overflow = new s9.a_2(8193);
                                overflow.write(next);
                                a.a_2.n(fileInputStream, overflow, 8192);
                                // The int sum turns negative once the combined length exceeds
                                // Integer.MAX_VALUE, which this check catches.
                                int total = overflow.size() + size;
                                if (total < 0) {
                                    throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                                }
                                byte[] overflowBytes = overflow.a();
                                // combined is sized for both parts and starts with the size bytes
                                // already read.
                                byte[] combined = Arrays.copyOf(bytes, total);
                                i9.k_2.T(size, 0, overflow.size(), overflowBytes, combined);
                                bytes = combined;
                            }
                        }
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } catch (Throwable rethrown) {
                            b2.c_2.H(fileInputStream, error);
                            throw rethrown;
                        }
                    }
                    // On success the stream is closed here, before the bytes are returned.
                    fileInputStream.close();
                    return bytes;
                }
                default: {
                    h9.a_2.f(result);
                    // A session extra holding a null binder is added only when none is present
                    // yet. The intent is then marked to allow instant apps and given share state
                    // 0.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle bundle = new Bundle();
                        bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(bundle);
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.putExtras(new Bundle());
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The first locale of the adjusted default list supplies an Accept-Language
                    // header, unless the headers bundle already has one. An empty list gives null,
                    // and the header is skipped.
                    LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
                    String language = adjustedDefault.size() > 0 ? adjustedDefault.get(0).toLanguageTag() : null;
                    if (!TextUtils.isEmpty(language)) {
                        Bundle bundleExtra = intent.hasExtra("com.android.browser.headers") ? intent.getBundleExtra("com.android.browser.headers") : new Bundle();
                        if (!bundleExtra.containsKey("Accept-Language")) {
                            bundleExtra.putString("Accept-Language", language);
                            intent.putExtra("com.android.browser.headers", bundleExtra);
                        }
                    }
                    ActivityOptions activityOptions;
                    // Activity options are created only on API 34 and above. Below that, and on
                    // older releases generally, no options bundle is passed.
                    if (sdkInt >= 34) {
                        activityOptions = ActivityOptions.makeBasic();
                        b4.l_2.m(activityOptions);
                    } else {
                        activityOptions = null;
                    }
                    if (sdkInt >= 36) {
                        if (activityOptions == null) {
                            activityOptions = ActivityOptions.makeBasic();
                        }
                        // On API 36 and above, this receives the negation of the
                        // DISABLE_BACKGROUND_INTERACTION extra. Because the extra defaults to
                        // false, the value passed is true.
                        c.a_2.f(activityOptions, !intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false));
                    }
                    Bundle optionsBundle = activityOptions != null ? activityOptions.toBundle() : null;
                    Context context = noteExporter.activity;
                    // target is parsed as the URI to open, so it must be a URI string.
                    intent.setData(Uri.parse(target));
                    context.startActivity(intent, optionsBundle);
                    return h9.a0_2.a;
                }
            }
        } catch (Throwable undeclared) {
            // Every throwable, including the AppException and IllegalArgumentException raised
            // above, leaves q as the original object.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions from file access without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
