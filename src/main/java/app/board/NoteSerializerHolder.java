/*
 * Returns SealedProtectedRecoveryV2Serializer.INSTANCE on every call, never a new serializer.
 */
package app.board;

public final class NoteSerializerHolder {
    public final ua.a_2 serializer() {
        return SealedProtectedRecoveryV2Serializer.INSTANCE;
    }
}
