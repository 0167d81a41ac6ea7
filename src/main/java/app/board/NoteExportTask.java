/*
 * A two-argument suspend task whose work depends on $r8$classId. Id 0 turns a note or note
 * collection into export bytes, 1 opens an audio playback dialog for a file, 2 refreshes the
 * editor store when a pending flag is set and the generation has moved, and 3 starts two blocks in
 * the scope it receives. create rebuilds a fresh task with the same captured objects and invoke
 * runs it at once. The four generic fields change meaning with each id.
 */
package app.board;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.Layout;
import android.text.StaticLayout;
import android.widget.Button;
import android.widget.LinearLayout;

import com.almedor.android.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import i0.m1_2;
import i0.n0_2;
import kotlinx.coroutines.CoroutineScope;
import ia.x_2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import y0.b1_2;
import kotlinx.serialization.json.Json;

public final class NoteExportTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * For id 0: L$0 is the format, context the NoteExporter, note the Note and payload the za.z_2.
     * For 1: L$0 is the title, context the NoteExporter, payload the File and note the scope. For
     * 2: L$0 is the pending flag, context the editor state, note the b1_2 and payload the view
     * model. For 3: context is the d2.y_2, note the m1_2, payload the t0.p1_2 and L$0 the scope.
     */
    public final Object context;
    public final int $r8$classId;
    public Object L$0;
    public Object note;
    public final Object payload;

    /**
     * Sets id 3 directly. L$0 stays empty until create stores the scope there.
     */
    public NoteExportTask(d2.y_2 target, m1_2 source, t0.p1_2 controller, Continuation continuation) {
        super(2, continuation);
        this.$r8$classId = 3;
        this.context = target;
        this.note = source;
        this.payload = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return switch (this.$r8$classId) {
            // Ids 0 and 2 ignore obj. Ids 1 and 3 keep it, in note and L$0 respectively, because
            // their bodies need the coroutine scope.
            case 0 -> new NoteExportTask((String) this.L$0, (NoteExporter) this.context, (Note) this.note, (kotlinx.serialization.json.JsonObject) this.payload, continuation, 0);
            case 1 -> {
                NoteExportTask noteExportTask = new NoteExportTask((NoteExporter) this.context, (String) this.L$0, (File) this.payload, continuation);
                noteExportTask.note = obj;
                yield noteExportTask;
            }
            case 2 -> new NoteExportTask((y0.w0_2) this.L$0, (y0.w0_2) this.context, (b1_2) this.note, (BoardEditorViewModel) this.payload, continuation, 2);
            default -> {
                NoteExportTask noteExportTask = new NoteExportTask((d2.y_2) this.context, (m1_2) this.note, (t0.p1_2) this.payload, continuation);
                noteExportTask.L$0 = obj;
                yield noteExportTask;
            }
        };
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$r8$classId) {
            case 0:
                // Only id 0 returns what invokeSuspend produces, the export bytes. The other ids
                // always return Unit, whatever their body returns.
                return ((NoteExportTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                Unit unit = Unit.INSTANCE;
                NoteExportTask noteExportTask = (NoteExportTask) create((CoroutineScope) p1, (Continuation) p2);
                noteExportTask.invokeSuspend(unit);
                return unit;
            case 2:
                Unit unit2 = Unit.INSTANCE;
                NoteExportTask noteExportTask2 = (NoteExportTask) create((CoroutineScope) p1, (Continuation) p2);
                noteExportTask2.invokeSuspend(unit2);
                return unit2;
            default:
                Unit unit3 = Unit.INSTANCE;
                NoteExportTask noteExportTask3 = (NoteExportTask) create((CoroutineScope) p1, (Continuation) p2);
                noteExportTask3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        byte[] bytes;
        try {
            switch (this.$r8$classId) {
                case 0:
                    h9.a_2.f($result);
                    String format = (String) this.L$0;
                    // Any format other than exactly png produces JSON: an object with a fixed
                    // format marker, version 2 and a notes array built from payload, then turned
                    // into bytes with the charset fa.a_2.a.
                    if (!Intrinsics.areEqual(format, "png")) {
                        Json jsonConfig = LayoutUtils.DEFAULT_FLOW;
                        Pair[] pairArr = new Pair[3];
                        kotlinx.serialization.json.JsonPrimitive formatValue = za.n_2.c("almedor");
                        pairArr[0] = new Pair("format", formatValue);
                        Integer num = new Integer(2);
                        kotlinx.serialization.json.JsonPrimitive versionValue = za.n_2.b(num);
                        pairArr[1] = new Pair("version", versionValue);
                        kotlinx.serialization.json.JsonArray jsonArray = new kotlinx.serialization.json.JsonArray(h5.s_2.B((kotlinx.serialization.json.JsonObject) this.payload));
                        pairArr[2] = new Pair("notes", jsonArray);
                        String string = LayoutUtils.combine(pairArr).toString();
                        bytes = string.getBytes(fa.a_2.a);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    } else {
                        Context ctx = ((NoteExporter) this.context).activity;
                        Note note = (Note) this.note;
                        Intrinsics.checkNotNullParameter(ctx, "context");
                        Intrinsics.checkNotNullParameter(note, "note");
                        // Rendering is refused for protected notes and for text over 40000
                        // characters. The check comes before any layout work, so oversized text
                        // never reaches buildItemLayout.
                        if (note.protectedEnvelope != null || note.text.length() > 40000) {
                            throw new AppException("EXPORT_FORBIDDEN_OR_PROTECTED");
                        }
                        Layout layout = (StaticLayout) BackupExportKt.buildNoteLayout(ctx, note, 1040).e;
                        // A layout taller than 25000 ends in throwTooLarge followed by throw null,
                        // so this branch never continues to bitmap creation.
                        if (layout.getHeight() > 25000) {
                            BackupExportKt.throwTooLarge();
                            throw null;
                        }
                        // The space added below the text is 160 when the note has an icon and 60
                        // otherwise, with 180 as the floor. A 500-high layout with an icon gives
                        // 660; a 100-high layout without one gives 160, which is raised to 180.
                        int height = layout.getHeight() + (BackupExportKt.symbolDrawableName(note) != null ? 160 : 60);
                        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(1100, Math.max(180, height), Bitmap.Config.ARGB_8888);
                        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                        try {
                            // The bitmap is recycled in the finally block on every path, including
                            // failed compression, so its pixels are not held after the bytes are
                            // copied out.
                            Canvas canvas = new Canvas(bitmapCreateBitmap);
                            canvas.drawColor(r1.f0_2.x(((r1.q_2) RichTextUtils.colorPalette.get(b2.c_2.K(note.paper, 0, 5))).a));
                            canvas.save();
                            // The 30-unit offset applies only to the text. restore returns the
                            // canvas to the origin, so the icon bounds below are absolute bitmap
                            // coordinates.
                            canvas.translate(30.0f, 30.0f);
                            layout.draw(canvas);
                            canvas.restore();
                            String strIconResourceName = BackupExportKt.symbolDrawableName(note);
                            if (strIconResourceName != null) {
                                int identifier = ctx.getResources().getIdentifier(strIconResourceName, "drawable", ctx.getPackageName());
                                // An icon name with no matching drawable resource gives 0 and is
                                // skipped silently rather than failing the export.
                                if (identifier != 0) {
                                    Drawable drawable = ctx.getDrawable(identifier);
                                    if (drawable != null) {
                                        // The icon fills a 70-by-70 box at x 1000 to 1070, ending
                                        // 30 above the bottom edge. On a 660-high bitmap that is y
                                        // 560 to 630.
                                        drawable.setBounds(1000, bitmapCreateBitmap.getHeight() - 100, 1070, bitmapCreateBitmap.getHeight() - 30);
                                        drawable.draw(canvas);
                                    }
                                }
                            }
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            byte[] byteArray;
                            try {
                                // If compress returns false, the result is an
                                // IllegalStateException, so a partial byte array is never
                                // returned.
                                if (!bitmapCreateBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                byteArray = byteArrayOutputStream.toByteArray();
                                Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    b2.c_2.H(byteArrayOutputStream, th);
                                    throw th2;
                                }
                            }
                            byteArrayOutputStream.close();
                            return byteArray;
                        } finally {
                            bitmapCreateBitmap.recycle();
                        }
                    }
                    return bytes;
                case 1:
                    h9.a_2.f($result);
                    NoteExporter noteExporter = (NoteExporter) this.context;
                    CoroutineScope coroutineScope = (CoroutineScope) this.note;
                    String str = (String) this.L$0;
                    File file = (File) this.payload;
                    Dialog dialog = noteExporter.dialog;
                    Function0 action = noteExporter.boardNotes;
                    MainActivity mainActivity = noteExporter.activity;
                    // Any dialog and player left from an earlier playback are closed before new
                    // ones replace them in the exporter's fields.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    MediaPlayer mediaPlayer = noteExporter.player;
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    MediaPlayer mediaPlayer2 = new MediaPlayer();
                    noteExporter.player = mediaPlayer2;
                    final Button button = new Button(mainActivity);
                    button.setText(LocalizedStrings.localize((String) action.invoke(), "playAudio"));
                    // The button starts disabled. The listeners are attached before prepareAsync,
                    // so preparation, completion and error events all reach them.
                    button.setEnabled(false);
                    LinearLayout linearLayout = new LinearLayout(mainActivity);
                    linearLayout.setOrientation(1);
                    linearLayout.setPadding(24, 16, 24, 16);
                    linearLayout.addView(button);
                    final AlertDialog alertDialogCreate = new AlertDialog.Builder(mainActivity).setTitle(str).setView(linearLayout).setNegativeButton(LocalizedStrings.localize((String) action.invoke(), "closeAudio"), new DismissClickListener()).create();
                    // The dialog is stored before it is shown, so even on the failure path below,
                    // noteExporter.dialog refers to this unshown dialog.
                    noteExporter.dialog = alertDialogCreate;
                    alertDialogCreate.setOnDismissListener(new MediaPlayerDismissListener(coroutineScope, noteExporter, mediaPlayer2, alertDialogCreate));
                    button.setOnClickListener(new AudioToggleListener(mediaPlayer2, button, noteExporter));
                    mediaPlayer2.setOnPreparedListener(new PlayerReadyListener(button));
                    mediaPlayer2.setOnCompletionListener(new PlayAudioCompletionListener(button, noteExporter));
                    mediaPlayer2.setOnErrorListener(new AudioErrorListener(button, noteExporter));
                    try {
                        mediaPlayer2.setDataSource(file.getAbsolutePath());
                        mediaPlayer2.prepareAsync();
                        alertDialogCreate.show();
                        return Unit.INSTANCE;
                    } catch (Exception unused) {
                        mediaPlayer2.release();
                        noteExporter.player = null;
                        throw new AppException("FILE_UNAVAILABLE");
                    }
                case 2:
                    h9.a_2.f($result);
                    y0.w0_2 pendingState = (y0.w0_2) this.L$0;
                    // The refresh happens only while the pending flag is true and the stored
                    // generation differs from the value h returns. The flag is cleared first, so a
                    // generation of 4 against 5 triggers one refresh, not one per run.
                    if (((Boolean) pendingState.getValue()).booleanValue()) {
                        if (((BoardEditorState) ((y0.w0_2) this.context).getValue()).generation != ((b1_2) this.note).h()) {
                            pendingState.setValue(Boolean.FALSE);
                            ((BoardEditorViewModel) this.payload).store.reload();
                        }
                    }
                    return Unit.INSTANCE;
                default:
                    h9.a_2.f($result);
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.L$0;
                    // Both blocks are passed with UNDISPATCHED start to the same scope: the first
                    // with the context target and the m1_2 source, the second with the target and
                    // the t0.p1_2 controller.
                    ia.y_2.y(coroutineScope2, null, x_2.UNDISPATCHED, new n0_2((d2.y_2) this.context, (m1_2) this.note, null, 0), 1);
                    ia.y_2.y(coroutineScope2, null, x_2.UNDISPATCHED, new e0.f_2((d2.y_2) this.context, (t0.p1_2) this.payload, null, 8), 1);
                    return Unit.INSTANCE;
            }
        } catch (Throwable t) {
            // Every throwable from the bodies leaves through rethrow$ unchanged, with no wrapping.
            throw rethrow$(t);
        }
    }

    public NoteExportTask(NoteExporter noteExporter, String str, File file, Continuation continuation) {
        super(2, continuation);
        this.$r8$classId = 1;
        this.context = noteExporter;
        this.L$0 = str;
        this.payload = file;
    }

    /**
     * The generic constructor create uses for ids 0 and 2. Its argument order is L$0, context,
     * note, payload.
     */
    public NoteExportTask(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.L$0 = obj;
        this.context = obj2;
        this.note = obj3;
        this.payload = obj4;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
