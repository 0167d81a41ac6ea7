/*
 * Resumes NoteExporter.stopRecording. invokeSuspend stores the result, sets the top bit of label
 * and hands this same object back, keeping the flow field between calls.
 */
package app.board;

public final class ExportNoteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex flow;
    public Object result;
    public int label;
    public final NoteExporter outer;

    public ExportNoteContinuation(NoteExporter outer, n9.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.stopRecording(this);
    }
}
