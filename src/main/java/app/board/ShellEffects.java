/*
 * Runs one of six one-shot actions against a NoteExporter's activity, chosen by step. The actions
 * are: clearing exported note files from the cache, opening a mail composer, stopping the
 * recorder, opening a subscriptions page, asking the launcher to pin a widget, and requesting the
 * notification permission. invoke calls create to build a fresh instance with the same host and
 * step, then runs invokeSuspend on it once. Failures leave invokeSuspend as exceptions and reach
 * the coroutine that launched it.
 */
package app.board;

import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;

import app.ui2.SystemCalls;
import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ShellEffects extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int step;
    public final NoteExporter host;

    public ShellEffects(NoteExporter host, Continuation completion, int step) {
        super(2, completion);
        this.step = step;
        this.host = host;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Only step 0 returns the body's value, which may be null. Every other step returns Unit
        // whatever its body produced.
        switch (step) {
            case 0:
                return ((ShellEffects) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1: {
                ShellEffects invocation = (ShellEffects) create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                invocation.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ShellEffects invocation = (ShellEffects) create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                invocation.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ShellEffects invocation = (ShellEffects) create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                invocation.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ShellEffects invocation = (ShellEffects) create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                invocation.invokeSuspend(unit);
                return unit;
            }
            default: {
                ShellEffects invocation = (ShellEffects) create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                invocation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Any step above 4 becomes 5, which invokeSuspend handles in its default branch as the
        // permission request.
        switch (step) {
            case 0:
                return new ShellEffects(host, completion, 0);
            case 1:
                return new ShellEffects(host, completion, 1);
            case 2:
                return new ShellEffects(host, completion, 2);
            case 3:
                return new ShellEffects(host, completion, 3);
            case 4:
                return new ShellEffects(host, completion, 4);
            default:
                return new ShellEffects(host, completion, 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (step) {
            case 0:
                Unit cleared = null;
                // Each branch first rethrows a failure passed in as result, so a failed resume
                // never runs the action.
                ResultKt.throwOnFailure(result);
                File[] files = new File(host.activity.getCacheDir(), "exported_notes").listFiles();
                // listFiles returns null when the folder is missing or cannot be read. In that
                // case nothing is deleted and the step returns null instead of Unit. The result of
                // each individual delete is not checked.
                if (files != null) {
                    for (File file : files) {
                        file.delete();
                    }
                    cleared = Unit.INSTANCE;
                }
                return cleared;
            case 1:
                ResultKt.throwOnFailure(result);
                try {
                    host.activity.startActivity(new Intent("android.intent.action.SENDTO",
                            Uri.parse("mailto:info@notes-app.example")));
                } catch (ActivityNotFoundException exception) {
                    throw rethrow(new AppException("SUPPORT_APP_UNAVAILABLE"));
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                // RecordingLimitListener sets recording to true once the duration limit fires, so
                // this branch skips stop for a recorder that already hit its limit. Otherwise
                // recorder must be non-null, or checkNotNull throws.
                if (!host.recording) {
                    MediaRecorder recorder = host.recorder;
                    Intrinsics.checkNotNull(recorder);
                    recorder.stop();
                }
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                // Unlike step 1, this branch has no catch, so a missing handler surfaces as
                // ActivityNotFoundException.
                host.activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/account/subscriptions?package=com.almedor.android")));
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(result);
                // Widget pin requests need API level 26. Older devices fail with the same code as
                // the launcher check below, but through a different exception type.
                if (Build.VERSION.SDK_INT < 26) {
                    throw rethrow(new AppException("SHORTCUT_UNSUPPORTED"));
                }
                AppWidgetManager widgetManager = AppWidgetManager.getInstance(host.activity);
                if (!widgetManager.isRequestPinAppWidgetSupported()) {
                    throw new IllegalArgumentException("SHORTCUT_UNSUPPORTED");
                }
                ComponentName provider = new ComponentName(host.activity.getPackageName(),
                        "com.almedor.android.NativeLauncherWidget");
                // A false result from the pin request is reported as IllegalStateException.
                if (!SystemCalls.requestPinWidget(widgetManager, provider)) {
                    throw new IllegalStateException("Check failed.");
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                // The user's answer reaches the activity's permission-result callback under
                // request code 32.
                host.activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 32);
                return Unit.INSTANCE;
        }
    }

    // Throws the coded AppException, a checked exception, from invokeSuspend without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
