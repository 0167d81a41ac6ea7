/*
 * Runs one of four short jobs as a coroutine body, chosen by kind. The jobs are: decoding image
 * bytes into a downsampled r1.f_2, sealing a payload with fresh AES-GCM key material into a
 * SealedPayload, calling show() on a j3.w_2, or creating a text classification session for a
 * t0.t_2 request. create copies kind and subject into a new instance, and invoke runs that
 * instance's invokeSuspend with Unit. No branch suspends, so each returns its result on the first
 * call, and every exception leaves through sneakyThrow.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.textclassifier.TextClassificationManager;

import app.board.ApiCompat;
import app.board.BackupExportKt;
import app.board.SealedPayload;

import java.nio.charset.Charset;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class ShareTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the job in create and invokeSuspend: 0 decodes an image, 1 seals a payload, 2 calls
     * show, and any other value builds the classification session; it must match the runtime type
     * of subject.
     */
    public final int kind;
    public final Object subject;

    public ShareTask(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.subject = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation $completion) {
        // The scope argument is ignored and only kind and subject carry over; a subject that does
        // not fit kind fails here with ClassCastException.
        switch (this.kind) {
            case 0:
                return new ShareTask((byte[]) this.subject, $completion, 0);
            case 1:
                return new ShareTask((kotlinx.serialization.json.JsonObject) this.subject, $completion, 1);
            case 2:
                return new ShareTask((j3.w_2) this.subject, $completion, 2);
            default:
                return new ShareTask((t0.t_2) this.subject, $completion, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Continuation $completion = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((ShareTask) create((CoroutineScope) obj, $completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ShareTask) create((CoroutineScope) obj, $completion)).invokeSuspend(Unit.INSTANCE);
            // Kind 2 discards the result of invokeSuspend and always reports Unit to the caller.
            case 2:
                ((ShareTask) create((CoroutineScope) obj, $completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((ShareTask) create((CoroutineScope) obj, $completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            Object subject = this.subject;
            switch (this.kind) {
                case 0: {
                    // Rethrows if the coroutine was resumed with a failure, before any work
                    // starts.
                    ResultKt.throwOnFailure($result);
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    byte[] data = (byte[]) subject;
                    // This pass only fills in width and height, without allocating pixels;
                    // undecodable or empty data leaves them non-positive, and the method then
                    // returns null.
                    BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
                    r1.f_2 image = null;
                    if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                        // Double the sample size until the longer side is at most 1600 px.
                        while (true) {
                            int longest = Math.max(bounds.outWidth, bounds.outHeight);
                            int sampleSize = decodeOptions.inSampleSize;
                            // inSampleSize starts at 0, which counts as 1. For a 4000x3000 image,
                            // 4000/1 and 4000/2 both exceed 1600 but 4000/4 = 1000 does not, so
                            // the decode uses sample size 4.
                            if (longest / (sampleSize < 1 ? 1 : sampleSize) <= 1600) {
                                break;
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1;
                            }
                            decodeOptions.inSampleSize = sampleSize * 2;
                        }
                        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
                        // A null bitmap from the full decode also yields null.
                        if (bitmap != null) {
                            image = new r1.f_2(bitmap);
                        }
                        return image;
                    }
                    return image;
                }
                case 1: {
                    ResultKt.throwOnFailure($result);
                    kotlinx.serialization.json.JsonObject payload = (kotlinx.serialization.json.JsonObject) subject;
                    // One SecureRandom supplies a new 32-byte AES key, a 12-byte GCM nonce and a
                    // 32-byte token on every call; the token leaves base64url-encoded.
                    SecureRandom rng = new SecureRandom();
                    byte[] key = new byte[32];
                    rng.nextBytes(key);
                    byte[] nonce = new byte[12];
                    rng.nextBytes(nonce);
                    byte[] tokenBytes = new byte[32];
                    rng.nextBytes(tokenBytes);
                    String token = BackupExportKt.encodeBase64Url(tokenBytes);
                    String string = payload.toString();
                    Charset charset = Charsets.UTF_8;
                    byte[] plaintext = string.getBytes(charset);
                    // 10485760 bytes is 10 MiB of UTF-8 text; a larger payload fails before any
                    // cipher work starts.
                    if (plaintext.length > 10485760) {
                        throw new IllegalArgumentException("SHARE_TOO_LARGE");
                    }
                    // Seal the payload with a one-time AES-GCM key; the token is bound as associated data.
                    try {
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // Mode 1 is Cipher.ENCRYPT_MODE with a 128-bit tag; the key and nonce are
                        // drawn fresh per call, so a nonce is never reused under the same key.
                        cipher.init(1, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
                        // The associated data is a fixed versioned prefix followed by the token,
                        // so decryption succeeds only when the same token string is supplied.
                        byte[] addBytes = ("PostisPop/share/v1/" + token).getBytes(charset);
                        cipher.updateAAD(addBytes);
                        // keyString is encoded before the finally block passes the key array to
                        // i9.k_2.d0, so the returned text does not depend on what happens to the
                        // array afterwards.
                        String keyString = BackupExportKt.encodeBase64Url(key);
                        // doFinal returns the ciphertext with the GCM tag appended; this output
                        // and the nonce both go to i9.k_2.l0, whose result becomes the third
                        // SealedPayload field.
                        byte[] bytes = cipher.doFinal(plaintext);
                        byte[] concat = i9.k_2.l0(nonce, bytes);
                        return new SealedPayload(token, keyString, concat);
                    } finally {
                        // Runs whether encryption succeeds or throws, after the return value has
                        // been built.
                        i9.k_2.d0(plaintext);
                        i9.k_2.d0(key);
                    }
                }
                case 2:
                    ResultKt.throwOnFailure($result);
                    ((j3.w_2) subject).show();
                    return Unit.INSTANCE;
                default: {
                    ResultKt.throwOnFailure($result);
                    t0.t_2 textSessionRequest = (t0.t_2) subject;
                    // Field b supplies the Context and field c the widget kind; the widget kind's
                    // ordinal picks the widget-type string, and any ordinal other than 0 or 1
                    // throws c5.c_2.
                    Context context = textSessionRequest.b;
                    t0.w_2 widgetKind = textSessionRequest.c;
                    TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                    int ordinal = widgetKind.ordinal();
                    String str;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new c5.c_2(0);
                        }
                        str = "textview";
                    } else {
                        str = "edittext";
                    }
                    ApiCompat.resetPlaceholder();
                    // The new session is stored in the request's field f and also returned as the
                    // task result.
                    return textSessionRequest.f = textClassificationManager.createTextClassificationSession(ApiCompat.newContextBuilder(context.getPackageName(), str).build());
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including the checked exceptions from Cipher, leaves unwrapped, so
            // callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
