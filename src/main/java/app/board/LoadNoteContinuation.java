/*
 * Resumes saveWithRecovery by storing the result, setting the top bit of label and calling it with
 * a null first argument and this object, which keeps L$0 between calls.
 */
package app.board;

public final class LoadNoteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public n9.i L$0;
    public Object result;
    public int label;
    public final BoardEditorViewModel outer;

    public LoadNoteContinuation(BoardEditorViewModel outer, n9.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.saveWithRecovery(null, this);
    }
}
