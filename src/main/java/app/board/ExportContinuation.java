/*
 * Resumption record for NoteExporter.importBoard. Its fields give room for entry and file lists
 * and iterators, archive handles, a byte buffer, files, counters, boards and an account. q saves
 * the incoming result in data, sets the sign bit of labelBits and re-enters importBoard on owner
 * with a null board and account, returning its result.
 */
package app.board;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class ExportContinuation extends n9.c_2 {
    public final NoteExporter owner;
    public Object data;

    public List entries;
    public Iterator entryIterator;
    public String path;
    public String defaultValue;
    public Board session;
    public int total;
    public int index;
    public kotlinx.serialization.json.JsonElement archive;
    public kotlinx.serialization.json.JsonObject archiveEntry;
    public Iterator fileIterator;
    public byte[] buffer;
    public Object obj;
    public File targetFile;
    public int count;
    public File sourceFile;
    public Board pendingSession;
    public int offset;
    public Account exporter;
    public int labelBits;

    public ExportContinuation(NoteExporter noteExporter, n9.c_2 continuation) {
        super(continuation);
        this.owner = noteExporter;
    }

    @Override
    public final Object q(Object obj) {
        this.data = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return NoteExporter.importBoard(this.owner, (Board) null, (Account) null, this);
    }
}
