/*
 * Writes and reads SealedProtectedRecovery through a six-element descriptor: accountId, boardId,
 * noteId and writeId as strings, baseRevision as a long and envelope through EnvelopeSerializer.
 * The encoder always writes the elements in index order. The decoder accepts them in whatever
 * order the input gives and passes a bitmask of the elements it saw to the constructor.
 */
package app.board;

public final class SealedProtectedRecoverySerializer implements ya.y_2 {
    public static final SealedProtectedRecoverySerializer INSTANCE = new SealedProtectedRecoverySerializer();

    private static final wa.e_2 descriptor;

    static {
        // The order of the l calls sets indices 0 to 5, and b(), c and a must all use those same
        // indices.
        ya.r0_2 generatedDescriptor = new ya.r0_2("com.almedor.shared.SealedProtectedRecovery", INSTANCE, 6);
        generatedDescriptor.l("accountId", false);
        generatedDescriptor.l("boardId", false);
        generatedDescriptor.l("noteId", false);
        generatedDescriptor.l("baseRevision", false);
        generatedDescriptor.l("writeId", false);
        generatedDescriptor.l("envelope", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ua.a_2[] b() {
        // The array follows descriptor order: index 3, the only ya.k0_2 entry, matches the long
        // baseRevision, and index 5 is EnvelopeSerializer.
        return new ua.a_2[]{ya.b1_2.a, ya.b1_2.a, ya.b1_2.a, ya.k0_2.a, ya.b1_2.a, EnvelopeSerializer.INSTANCE};
    }

    @Override
    public final void c(xa.d_2 encoder, Object value) {
        SealedProtectedRecovery value2 = (SealedProtectedRecovery) value;
        x9.j_2.e(value2, "value");
        xa.b_2 b = encoder.b(descriptor);
        b.g(descriptor, 0, value2.accountId);
        b.g(descriptor, 1, value2.boardId);
        b.g(descriptor, 2, value2.noteId);
        b.D(descriptor, 3, value2.baseRevision);
        b.g(descriptor, 4, value2.writeId);
        // envelope is written with x and EnvelopeSerializer rather than with one of the plain
        // writes used above.
        b.x(descriptor, 5, EnvelopeSerializer.INSTANCE, value2.envelope);
        b.a(descriptor);
    }

    @Override
    public final Object a(xa.c_2 decoder) {
        wa.e_2 descriptor2 = descriptor;
        xa.a_2 b = decoder.b(descriptor2);
        String accountId = null;
        String boardId = null, noteId = null, writeId = null;
        Envelope envelope = null;
        long baseRevision = 0;
        // Bit n is set when element n is read, so a record with all six elements gives 63 and one
        // without noteId gives 59; the mask goes to the constructor unchanged.
        int decodedMask = 0;
        for (boolean running = true; running; ) {
            // z returns the next element index; -1 ends the loop and any index outside 0 to 5
            // throws ab.r_2.
            int idx = b.z(descriptor2);
            switch (idx) {
                case -1: running = false; break;
                case 0: accountId = b.t(descriptor2, 0); decodedMask |= 1; break;
                case 1: boardId = b.t(descriptor2, 1); decodedMask |= (1 << 1); break;
                case 2: noteId = b.t(descriptor2, 2); decodedMask |= (1 << 2); break;
                case 3: baseRevision = b.C(descriptor2, 3); decodedMask |= (1 << 3); break;
                case 4: writeId = b.t(descriptor2, 4); decodedMask |= (1 << 4); break;
                case 5:
                    // The envelope decoded so far is passed into k, while a repeated string or
                    // long element simply overwrites the earlier value.
                    envelope = (Envelope) b.k(descriptor2, 5, EnvelopeSerializer.INSTANCE, envelope);
                    decodedMask |= (1 << 5);
                    break;
                default: throw new kotlinx.serialization.UnknownFieldException(idx);
            }
        }
        b.a(descriptor2);
        // Any element that never arrived is still null, or 0 for baseRevision, at this point.
        return new SealedProtectedRecovery(decodedMask, accountId, boardId, noteId, baseRevision, writeId, envelope);
    }

    @Override
    public final wa.e_2 d() {
        return descriptor;
    }
}
