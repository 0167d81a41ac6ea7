/*
 * Keeps the result and state of a suspended NoteExporter.shareExport call and re-enters
 * shareExport with itself on resumption. The sign bit of label marks the call as a resumption.
 */
package app.board;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final NoteExporter repository;

    public ResumeContinuation(NoteExporter noteExporter, ContinuationImpl continuation) {
        super(continuation);
        repository = noteExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object shareExport;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        shareExport = repository.shareExport(this);
        return shareExport;
    }
}
