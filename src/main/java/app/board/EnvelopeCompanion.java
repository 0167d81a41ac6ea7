/*
 * Provides the Envelope serializer; serializer() always returns the single EnvelopeSerializer
 * instance.
 */
package app.board;

public final class EnvelopeCompanion {
    public final ua.a_2 serializer() {
        return EnvelopeSerializer.INSTANCE;
    }
}
