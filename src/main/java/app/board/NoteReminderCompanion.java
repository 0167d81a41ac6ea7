/*
 * Returns the single NoteReminderSerializer instance as the ua.a_2 serializer.
 */
package app.board;

public final class NoteReminderCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NoteReminderSerializer.INSTANCE;
    }
}
