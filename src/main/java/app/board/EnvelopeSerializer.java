/*
 * Reads and writes Envelope values with eight properties in a fixed order: v, alg, kdf,
 * iterations, salt, iv, id and ciphertext. Decoding loops over the property indices reported by
 * the input and records each one read as a bit. The Envelope constructor uses that bit mask to
 * tell which properties were present. Encoding may omit the first four properties when they hold
 * their defaults. One descriptor, built once in the static block, serves both directions and is
 * also returned by d().
 */
package app.board;

public final class EnvelopeSerializer implements ya.y_2 {
    public static final EnvelopeSerializer INSTANCE;
    private static final wa.e_2 descriptor;

    static {
        EnvelopeSerializer serializer = new EnvelopeSerializer();
        INSTANCE = serializer;
        ya.r0_2 generatedDescriptor = new ya.r0_2("com.almedor.shared.Envelope", serializer, 8);
        // The flag is true only for the four properties that the encoder may omit.
        generatedDescriptor.l("v", true);
        generatedDescriptor.l("alg", true);
        generatedDescriptor.l("kdf", true);
        generatedDescriptor.l("iterations", true);
        generatedDescriptor.l("salt", false);
        generatedDescriptor.l("iv", false);
        generatedDescriptor.l("id", false);
        generatedDescriptor.l("ciphertext", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(xa.c_2 decoder) {
        xa.a_2 input = decoder.b(descriptor);
        // Each property read sets bit 1 << index. For example, reading v, salt and ciphertext
        // gives 1 + 16 + 128 = 145.
        int seen = 0;
        int version = 0;
        int iterations = 0;
        boolean reading = true;
        String algorithm = null;
        String kdf = null;
        String salt = null;
        String iv = null;
        String id = null;
        String ciphertext = null;
        while (reading) {
            int index = input.z(descriptor);
            switch (index) {
                // Index -1 from the input ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    version = input.v(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    algorithm = input.t(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    kdf = input.t(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    iterations = input.v(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    salt = input.t(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    iv = input.t(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    id = input.t(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    ciphertext = input.t(descriptor, 7);
                    seen |= 128;
                    break;
                // Any index outside 0 to 7 is rejected with an exception that carries that index.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // The input is closed out with the same descriptor only after every property has been
        // consumed.
        input.a(descriptor);
        return new Envelope(seen, version, algorithm, kdf, iterations, salt, iv, id, ciphertext);
    }

    @Override
    public final ua.a_2[] b() {
        // Element serializers are listed in property order: ints for v and iterations, strings for
        // the other six.
        ya.e0_2 intSerializer = ya.e0_2.a;
        ya.b1_2 stringSerializer = ya.b1_2.a;
        return new ua.a_2[]{intSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void c(xa.d_2 encoder, Object value) {
        Envelope envelope = (Envelope) value;
        wa.e_2 descriptor2 = descriptor;
        xa.b_2 output = encoder.b(descriptor2);
        // Properties with default values are written only when they differ or when the format asks for defaults.
        if (output.n(descriptor2) || envelope.version != 1) {
            output.u(0, envelope.version, descriptor2);
        }
        if (output.n(descriptor2) || !x9.j_2.a(envelope.algorithm, "AES-256-GCM")) {
            output.g(descriptor2, 1, envelope.algorithm);
        }
        if (output.n(descriptor2) || !x9.j_2.a(envelope.kdf, "PBKDF2-SHA-256")) {
            output.g(descriptor2, 2, envelope.kdf);
        }
        if (output.n(descriptor2) || envelope.iterations != 600000) {
            output.u(3, envelope.iterations, descriptor2);
        }
        // salt, iv, id and ciphertext have no default and are always written.
        output.g(descriptor2, 4, envelope.salt);
        output.g(descriptor2, 5, envelope.iv);
        output.g(descriptor2, 6, envelope.id);
        output.g(descriptor2, 7, envelope.ciphertext);
        output.a(descriptor2);
    }

    @Override
    public final wa.e_2 d() {
        return descriptor;
    }
}
