/*
 * Hands callers the shared NoteSerializer instance as their serializer.
 */
package app.board;

public final class MenuSerializerHolder {
    public final ua.a_2 serializer() {
        return NoteSerializer.INSTANCE;
    }
}
