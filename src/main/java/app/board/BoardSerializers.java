/*
 * Hands out AccessSerializer.INSTANCE, the same object on every call.
 */
package app.board;

public final class BoardSerializers {
    public final ua.a_2 serializer() {
        return AccessSerializer.INSTANCE;
    }
}
