/*
 * serializer returns the same SealedProtectedRecoverySerializer.INSTANCE on every call.
 */
package app.board;

public final class ChecklistLineSerializers {
    public final ua.a_2 serializer() {
        return SealedProtectedRecoverySerializer.INSTANCE;
    }
}
