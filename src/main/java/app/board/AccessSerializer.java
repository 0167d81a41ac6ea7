/*
 * Encodes and decodes Access as a structure of nine optional elements keyed by the snake_case
 * names registered in the static block; decoding tracks which elements arrived, and encoding
 * compares each field with a fixed default.
 */
package app.board;

// Serializer for Access; fields equal to their defaults are only written when the format encodes defaults.
public final class AccessSerializer implements ya.y_2 {

    /**
     * Shared singleton, created in the static block together with the descriptor it points to.
     */
    public static final AccessSerializer INSTANCE;

    private static final wa.e_2 descriptor;

    @Override
    public Object a(xa.c_2 decoder) {
        wa.e_2 descriptor = AccessSerializer.descriptor;
        xa.a_2 input = decoder.b(descriptor);
        int reading = 1;
        // Booleans start false and boxed fields null, so an absent element leaves that starting
        // value, with the seen mask showing it was never read.
        Integer maxNotes = null;
        String tier = null;
        Long cloudBytes = null;
        Integer maxBoards = null;
        // Bit n is set when element n is read, e.g. a payload holding only paid and tier gives 2 |
        // 64 = 66; Access receives this mask alongside the values.
        int seen = 0;
        boolean paid = false;
        boolean premium = false;
        boolean trialActive = false;
        boolean owner = false;
        boolean cloud = false;
        // z returns the next element index, or -1 once the structure is finished.
        while (reading != 0) {
            int index = input.z(descriptor);
            switch (index) {
                case -1: {
                    reading = 0;
                    break;
                }
                case 0: {
                    maxNotes = (Integer) input.n(descriptor, 0, ya.e0_2.a, maxNotes);
                    seen |= 1;
                    break;
                }
                case 1: {
                    paid = input.q(descriptor, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    premium = input.q(descriptor, 2);
                    seen |= 4;
                    break;
                }
                case 3: {
                    trialActive = input.q(descriptor, 3);
                    seen |= 8;
                    break;
                }
                case 4: {
                    owner = input.q(descriptor, 4);
                    seen |= 16;
                    break;
                }
                case 5: {
                    cloud = input.q(descriptor, 5);
                    seen |= 32;
                    break;
                }
                case 6: {
                    tier = input.t(descriptor, 6);
                    seen |= 64;
                    break;
                }
                case 7: {
                    cloudBytes = (Long) input.n(descriptor, 7, ya.k0_2.a, cloudBytes);
                    seen |= 128;
                    break;
                }
                case 8: {
                    maxBoards = (Integer) input.n(descriptor, 8, ya.e0_2.a, maxBoards);
                    seen |= 256;
                    break;
                }
                default: {
                    // An index with no matching field stops decoding with ab.r_2, which carries
                    // that index.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
        }
        // The structure is closed after the loop so the format can finish reading.
        input.a(descriptor);
        return new AccessInfo(seen, maxNotes, paid, premium, trialActive, owner, cloud, tier, cloudBytes,
                maxBoards);
    }

    @Override
    public ua.a_2[] b() {
        return new ua.a_2[]{e7.b_2.a0(ya.e0_2.a), ya.f_2.a, ya.f_2.a, ya.f_2.a, ya.f_2.a, ya.f_2.a,
                ya.b1_2.a, e7.b_2.a0(ya.k0_2.a),
                e7.b_2.a0(ya.e0_2.a)};
    }

    @Override
    public void c(xa.d_2 encoder, Object value) {
        AccessInfo access = (AccessInfo) value;
        x9.j_2.e(access, "value");
        Integer maxNotes = access.maxNotes;
        Long cloudBytes = access.cloudBytes;
        String tier = access.tier;
        boolean cloud = access.cloud;
        boolean owner = access.owner;
        boolean trialActive = access.trialActive;
        boolean premium = access.premium;
        boolean paid = access.paid;
        Integer maxBoards = access.maxBoards;
        wa.e_2 descriptor = AccessSerializer.descriptor;
        xa.b_2 output = encoder.b(descriptor);
        // Defaults implied by these checks: max_notes 6, the first four booleans false, cloud
        // true, tier free, cloud_bytes 42000000, max_boards 1; e.g. a null maxNotes is written
        // because it differs from 6.
        if (output.n(descriptor) || maxNotes == null || maxNotes.intValue() != 6) {
            output.d(descriptor, 0, ya.e0_2.a, maxNotes);
        }
        if (output.n(descriptor) || paid) {
            output.q(descriptor, 1, paid);
        }
        if (output.n(descriptor) || premium) {
            output.q(descriptor, 2, premium);
        }
        if (output.n(descriptor) || trialActive) {
            output.q(descriptor, 3, trialActive);
        }
        if (output.n(descriptor) || owner) {
            output.q(descriptor, 4, owner);
        }
        // Cloud is the one boolean written when false, since its default is true.
        if (output.n(descriptor) || !cloud) {
            output.q(descriptor, 5, cloud);
        }
        if (output.n(descriptor) || !x9.j_2.a(tier, "free")) {
            output.g(descriptor, 6, tier);
        }
        if (output.n(descriptor) || cloudBytes == null || cloudBytes.longValue() != 42000000) {
            output.d(descriptor, 7, ya.k0_2.a, cloudBytes);
        }
        if (output.n(descriptor) || maxBoards == null || maxBoards.intValue() != 1) {
            output.d(descriptor, 8, ya.e0_2.a, maxBoards);
        }
        output.a(descriptor);
    }

    @Override
    public wa.e_2 d() {
        return AccessSerializer.descriptor;
    }

    static {
        AccessSerializer instance = new AccessSerializer();
        INSTANCE = instance;
        // Element names and their order here fix the indices used by a and c; true marks each
        // element optional, so it may be missing from the input.
        ya.r0_2 serialDesc = new ya.r0_2("com.almedor.shared.Access", instance, 9);
        serialDesc.l("max_notes", true);
        serialDesc.l("paid", true);
        serialDesc.l("premium", true);
        serialDesc.l("trial_active", true);
        serialDesc.l("owner", true);
        serialDesc.l("cloud", true);
        serialDesc.l("tier", true);
        serialDesc.l("cloud_bytes", true);
        serialDesc.l("max_boards", true);
        descriptor = serialDesc;
    }
}
