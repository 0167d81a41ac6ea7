/*
 * Immutable id/due pair built from decoded serialization data, with value equality over both
 * strings.
 */
package app.board;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class NoteReminder {
    public static final NoteReminderCompanion Companion = new NoteReminderCompanion();
    public final String id;
    public final String due;

    /**
     * seen carries one bit per decoded field, bit 0 for id and bit 1 for due, and both must be
     * set. For example, seen 1 fails because 1 & 3 is 1, and the missing-field exception is raised
     * with the NoteReminderSerializer descriptor.
     */
    public NoteReminder(int seen, String id, String due) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, NoteReminderSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.due = due;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteReminder)) {
            return false;
        }
        NoteReminder noteReminder = (NoteReminder) obj;
        return Intrinsics.areEqual(this.id, noteReminder.id) && Intrinsics.areEqual(this.due, noteReminder.due);
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the id hash plus the due hash, so both fields must be non-null here.
        return this.due.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NoteReminder(id=" + this.id + ", due=" + this.due + ")";
    }

    /** The serializer, as Kotlin callers ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<NoteReminder> serializer() {
        return (kotlinx.serialization.KSerializer<NoteReminder>) Companion.serializer();
    }
}
