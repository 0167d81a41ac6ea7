/*
 * Resumption frame for BackupHost.uploadRecording: it keeps a File and two Strings across
 * suspension points plus the resumed value, and q stores that value and calls uploadRecording
 * again with this frame.
 */
package app.board;

import java.io.File;

// Holds the suspended state of BackupHost.uploadRecording between resumptions.
public final class FileContinuation extends n9.c_2 {
    public File L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final NoteExporter this$0;

    public FileContinuation(NoteExporter backupHost, n9.c_2 continuation) {
        super(continuation);
        this.this$0 = backupHost;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadRecording(this);
    }
}
