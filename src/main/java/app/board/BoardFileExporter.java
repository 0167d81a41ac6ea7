/*
 * Exports a byte array through NoteExporter.exportFile under a fixed file name chosen by
 * caseIndex. f builds a fresh instance through n and then runs q on it with h9.a0_2.a. The
 * exporter and the bytes pass unchanged into every copy.
 */
package app.board;

/** Export coroutine: case 0 writes the board as PNG, any other case as PDF. */
public final class BoardFileExporter extends n9.i implements w9.e_2 {
    public final int caseIndex;
    public final NoteExporter $shareExporter;
    public final byte[] $bytes;

    public BoardFileExporter(NoteExporter shareExporter, byte[] bytes, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.$shareExporter = shareExporter;
        this.$bytes = bytes;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        switch (this.caseIndex) {
            case 0:
                return ((BoardFileExporter) n(scope, (kotlin.coroutines.Continuation) completion)).q(h9.a0_2.a);
            default:
                return ((BoardFileExporter) n(scope, (kotlin.coroutines.Continuation) completion)).q(h9.a0_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation n(Object scope, kotlin.coroutines.Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new BoardFileExporter(this.$shareExporter, this.$bytes, continuation, 0);
            // Every non-zero index is stored as 1 in the copy, and q then handles 1 as the PDF
            // case.
            default:
                return new BoardFileExporter(this.$shareExporter, this.$bytes, continuation, 1);
        }
    }

    @Override
    public final Object q(Object result) {
        int i = this.caseIndex;
        byte[] bytes = this.$bytes;
        NoteExporter shareExporter = this.$shareExporter;
        switch (i) {
            case 0:
                // Both cases return exportFile's result as it is; they differ only in the
                // extension of the file name.
                h9.a_2.f(result);
                return NoteExporter.exportFile(shareExporter, "AlmeDor-pizarra.png", bytes);
            default:
                h9.a_2.f(result);
                return NoteExporter.exportFile(shareExporter, "AlmeDor-pizarra.pdf", bytes);
        }
    }
}
