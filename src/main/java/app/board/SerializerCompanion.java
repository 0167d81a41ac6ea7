/*
 * Hands out the shared PublicBoardSerializer.INSTANCE as the serializer.
 */
package app.board;

public final class SerializerCompanion {
    public final ua.a_2 serializer() {
        return PublicBoardSerializer.INSTANCE;
    }
}
