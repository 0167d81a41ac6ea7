/*
 * Holds the state of a suspended BoardShareJob.isStillCurrent call. q stores the resumed value,
 * sets the high bit of labelBits and calls that function again, passing itself last.
 */
package app.board;

public final class LoadContinuation3 extends n9.c_2 {
    public BoardEditorViewModel viewModel;
    public String sessionToken;
    public Object result;
    public int labelBits;

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return BoardShareJob.isStillCurrent(0, 0L, null, null, null, this);
    }

    public LoadContinuation3(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
