/*
 * Every call returns the same shared GuestContributionSerializer instance.
 */
package app.board;

public final class SerializerProvider2 {
    public final kotlinx.serialization.KSerializer serializer() {
        return GuestContributionSerializer.INSTANCE;
    }
}
