/*
 * Wraps one call of BoardExport.exportBoardPdf, using the host's activity, the board and the note
 * id, as a suspendable block with two arguments. The two modes behave the same in every method;
 * mode is only copied into each new instance.
 */
package app.board;

public final class FetchNoteLambda extends n9.i implements w9.e_2 {
    public final int mode;
    public final NoteExporter host;
    public final Board session;
    public final String noteId;

    public FetchNoteLambda(NoteExporter backupHost, Board board, String noteId, kotlin.coroutines.Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.host = backupHost;
        this.session = board;
        this.noteId = noteId;
    }

    @Override
    public final Object f(Object value, Object continuation) {
        switch (this.mode) {
            case 0:
                return ((FetchNoteLambda) n((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation)).q(h9.a0_2.a);
            default:
                return ((FetchNoteLambda) n((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation)).q(h9.a0_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation n(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                // n ignores value and builds a fresh instance with the same three references and
                // the new continuation; f then runs q on that copy, never on this object.
                return new FetchNoteLambda(this.host, this.session, this.noteId, continuation, 0);
            default:
                return new FetchNoteLambda(this.host, this.session, this.noteId, continuation, 1);
        }
    }

    @Override
    public final Object q(Object result) {
        switch (this.mode) {
            case 0:
                h9.a_2.f(result);
                // The export result is returned as it is, as the block's result.
                return BackupExportKt.exportBoardPdf(this.host.activity, this.session, this.noteId);
            default:
                h9.a_2.f(result);
                return BackupExportKt.exportBoardPdf(this.host.activity, this.session, this.noteId);
        }
    }
}
