/*
 * Immutable record of one guest contribution: guest id, display name, text, and hidden and blocked
 * flags. It can be built only through the deserialization constructor, which rejects input missing
 * any field. Equality compares all five fields.
 */
package app.board;

public final class GuestContribution {

    public static final SerializerProvider2 Companion = new SerializerProvider2();
    public final String guestId;
    public final String displayName;
    public final String text;
    public final boolean hidden;
    public final boolean blocked;

    // Deserialization constructor: all five fields are required
    public GuestContribution(int seenFields, String guestId, String displayName, String text, boolean hidden, boolean blocked) {
        // 0x1f keeps the five low bits, and all must be set. For example, seenFields 0b10111 lacks
        // bit 3 and fails.
        if (31 != (seenFields & 0x1f)) {
            ya.p0_2.e(seenFields, 31, GuestContributionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.guestId = guestId;
        this.displayName = displayName;
        this.text = text;
        this.hidden = hidden;
        this.blocked = blocked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuestContribution)) {
            return false;
        }
        GuestContribution guestContribution = (GuestContribution) other;
        return x9.j_2.a(this.guestId, guestContribution.guestId) && x9.j_2.a(this.displayName, guestContribution.displayName) && x9.j_2.a(this.text, guestContribution.text) && this.hidden == guestContribution.hidden && this.blocked == guestContribution.blocked;
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields as equals, so equal contributions hash alike.
        return Boolean.hashCode(this.blocked) + g5.k_2.i(g5.k_2.h(g5.k_2.h(this.guestId.hashCode() * 31, 31, this.displayName), 31, this.text), 31, this.hidden);
    }

    @Override
    public final String toString() {
        // The text labels guestId as id and displayName as name, not by their field names.
        StringBuilder builder = g5.k_2.s("GuestContribution(id=", this.guestId, ", name=", this.displayName, ", text=");
        builder.append(this.text);
        builder.append(", hidden=");
        builder.append(this.hidden);
        builder.append(", blocked=");
        builder.append(this.blocked);
        builder.append(")");
        return builder.toString();
    }
}
