/*
 * Supplies a serializer through one accessor that returns a shared singleton instance.
 */
package app.board;

public final class PublicBoardItemCompanion {
    public final ua.a_2 serializer() {
        return PublicBoardItemSerializer.INSTANCE;
    }
}
