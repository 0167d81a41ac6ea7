/*
 * Keeps the locals of a suspended NoteExporter.importDocument call, such as uri, preview,
 * filePath, document and title, so they survive between resumptions.
 */
package app.board;

import android.net.Uri;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportContinuation extends ContinuationImpl {
    public Object result;

    public Uri uri;
    public int label;

    public String preview;
    public String filePath;

    public BoardSession document;

    public String title;

    public final NoteExporter repository;

    public ImportContinuation(NoteExporter noteExporter, Continuation continuation) {
        super(continuation);
        repository = noteExporter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object importDocument;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumes importDocument with null for its other three arguments and with this frame,
        // whose fields hold the values saved before suspending.
        importDocument = repository.importDocument(null, null, null, this);
        return importDocument;
    }
}
