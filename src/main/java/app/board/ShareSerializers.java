/*
 * Returns RecoveryDraftSerializer.INSTANCE from serializer, the same object on every call.
 */
package app.board;

public final class ShareSerializers {
    public final ua.a_2 serializer() {
        return RecoveryDraftSerializer.INSTANCE;
    }
}
