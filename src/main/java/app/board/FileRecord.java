/*
 * Immutable pairing of a kind string with a File, compared and hashed on both.
 */
package app.board;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class FileRecord {
    public final String kind;
    public final File file;

    /**
     * The constructor takes the file first and the kind second, while the fields, hashCode and
     * toString put kind first.
     */
    public FileRecord(File file, String str) {
        this.kind = str;
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileRecord)) {
            return false;
        }
        FileRecord fileRecord = (FileRecord) obj;
        return Intrinsics.areEqual(this.kind, fileRecord.kind) && Intrinsics.areEqual(this.file, fileRecord.file);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the kind hash plus the file hash, so both fields must be non-null.
        return this.file.hashCode() + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FileRecord(kind=" + this.kind + ", file=" + this.file + ")";
    }
}
