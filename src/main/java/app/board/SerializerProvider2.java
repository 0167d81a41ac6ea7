/*
 * Every call returns the same shared GuestContributionSerializer instance.
 */
package app.board;

public final class SerializerProvider2 {
    public final ua.a_2 serializer() {
        return GuestContributionSerializer.INSTANCE;
    }
}
