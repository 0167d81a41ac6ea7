/*
 * Saved state of a suspended BackupHost.attachFile call: its live locals, the last resumed result
 * and the state-machine label, all handed back to attachFile on resume.
 */
package app.board;

import android.net.Uri;

import java.io.File;
import java.io.IOException;

// Continuation for BackupHost.attachFile.
public final class UploadContinuation extends n9.c_2 {

    // Locals of attachFile kept across suspension
    public String name;

    public AttachmentRecord attachment;

    public Uri uri;

    public File file;

    public x9.v_2 holder;

    public Object result;

    public int label;

    public final NoteExporter host;

    public UploadContinuation(NoteExporter host, n9.c_2 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object q(Object result) throws IOException {
        this.result = result;
        // Sets the label's sign bit before re-entering attachFile with null arguments, since the
        // saved fields carry the state.
        this.label |= Integer.MIN_VALUE;
        return host.attachFile(null, null, this);
    }
}
