/*
 * Holds the locals of a suspended NoteExporter.startRecording call, such as a file, a name, an
 * offset and a source. q records the resume value and sets the top label bit before re-entering
 * startRecording with itself.
 */
package app.board;

import java.io.File;

public final class FileLoadContinuation extends n9.c_2 {
    public File file;
    public String name;
    public int offset;
    public Object result;
    public int sizeMark;
    public kotlinx.coroutines.sync.Mutex source;
    public int label;
    public final NoteExporter loader;

    public FileLoadContinuation(NoteExporter loader, n9.c_2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object q(Object result) throws AppException {
        this.result = result;
        this.label |= 0x80000000;
        return this.loader.startRecording(null, this);
    }
}
