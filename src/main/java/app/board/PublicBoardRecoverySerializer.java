/*
 * Converts PublicBoardRecovery to and from a structure of four elements: accountId, profile, title
 * and slots, at indices 0 to 3. The static descriptor is built once and shared by b, a, c and d,
 * so its element order is what decoding and encoding both depend on. Decoding accepts elements in
 * whatever order they arrive and records each one in a bitmask. Encoding always writes all four in
 * index order.
 */
package app.board;

public final class PublicBoardRecoverySerializer implements ya.y_2 {
    public static final PublicBoardRecoverySerializer INSTANCE = new PublicBoardRecoverySerializer();
    private static final wa.e_2 descriptor;

    static {
        // The 4 is the element count, so the l calls below must add exactly that many names, and
        // the order of those calls fixes each element's index.
        ya.r0_2 serialDescriptor = new ya.r0_2("com.almedor.shared.PublicBoardRecovery", INSTANCE, 4);
        serialDescriptor.l("accountId", false);
        serialDescriptor.l("profile", false);
        serialDescriptor.l("title", false);
        serialDescriptor.l("slots", false);
        descriptor = serialDescriptor;
    }

    @Override
    public ua.a_2[] b() {
        // Serializers are listed in index order, and the entries at 1 and 3 are the same objects
        // that a and c use for profile and slots.
        return new ua.a_2[]{ya.b1_2.a, za.b0_2.a, ya.b1_2.a, za.g_2.a};
    }

    @Override
    public Object a(xa.c_2 decoder) {
        wa.e_2 desc = descriptor;
        xa.a_2 composite = decoder.b(desc);
        // Bit n is set once element n has been read.
        int seen = 0;
        boolean reading = true;
        String accountId = null;
        kotlinx.serialization.json.JsonObject profile = null;
        String title = null;
        kotlinx.serialization.json.JsonArray slots = null;
        while (reading) {
            int index = composite.z(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                accountId = composite.t(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                // The value read so far for this element, which is null the first time, is passed
                // back into k.
                profile = (kotlinx.serialization.json.JsonObject) composite.k(desc, 1, za.b0_2.a, profile);
                seen |= 2;
            } else if (index == 2) {
                title = composite.t(desc, 2);
                seen |= 4;
            } else {
                // Any index outside -1 to 3 stops decoding with ab.r_2, which carries that index.
                if (index != 3) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                slots = (kotlinx.serialization.json.JsonArray) composite.k(desc, 3, za.g_2.a, slots);
                seen |= 8;
            }
        }
        // This runs only after the loop sees -1. For example, reading only accountId and title
        // gives seen = 1 | 4 = 5, and profile and slots stay null.
        composite.a(desc);
        return new PublicBoardRecovery(seen, accountId, profile, title, slots);
    }

    @Override
    public void c(xa.d_2 encoder, Object value) {
        PublicBoardRecovery publicBoardRecovery = (PublicBoardRecovery) value;
        x9.j_2.e(publicBoardRecovery, "value");
        wa.e_2 desc = descriptor;
        xa.b_2 composite = encoder.b(desc);
        composite.g(desc, 0, publicBoardRecovery.accountId);
        composite.x(desc, 1, za.b0_2.a, publicBoardRecovery.profile);
        composite.g(desc, 2, publicBoardRecovery.title);
        composite.x(desc, 3, za.g_2.a, publicBoardRecovery.slots);
        composite.a(desc);
    }

    @Override
    public wa.e_2 d() {
        return descriptor;
    }
}
