/*
 * Returns EnvelopeSerializer.INSTANCE for callers that need the envelope serializer.
 */
package app.board;

public final class SerializerProvider {
    public final ua.a_2 serializer() {
        return EnvelopeSerializer.INSTANCE;
    }
}
