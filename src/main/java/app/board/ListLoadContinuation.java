/*
 * Keeps the saved state of a suspended NoteExporter.loadProtectedNote call, including a list of
 * items. q stores the resume value, flags the label and calls loadProtectedNote again with itself.
 */
package app.board;

import java.util.List;

public final class ListLoadContinuation extends n9.c_2 {
    public List items;
    public Object result;
    public int label;
    public final NoteExporter loader;

    public ListLoadContinuation(NoteExporter loader, n9.c_2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object q(Object result) throws AppException {
        this.result = result;
        this.label |= 0x80000000;
        return this.loader.loadProtectedNote(null, null, this);
    }
}
