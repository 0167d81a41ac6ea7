/*
 * Converts SealedProtectedRecoveryV2 values to and from kotlinx.serialization's encoded form using
 * a fixed 14-element descriptor. A field's position ties the parts together: the addElement order,
 * the childSerializers slot, the decode switch case, the bit that case sets, and the encode call
 * all use the same index. Reordering one of these without the others mis-maps fields. Decoding
 * accepts elements in any order and records which ones arrived in a bit mask that is passed to the
 * constructor; encoding writes elements in index order.
 */
package app.board;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class SealedProtectedRecoveryV2Serializer implements ya.y_2 {
    /**
     * Declared before the static block, so it is already set when the block passes it to the
     * descriptor.
     */
    public static final SealedProtectedRecoveryV2Serializer INSTANCE = new SealedProtectedRecoveryV2Serializer();
    private static final wa.e_2 descriptor;

    static {
        // The element count 14 must equal the number of addElement calls below and the length of
        // the childSerializers array.
        ya.r0_2 pluginDescriptor = new ya.r0_2(
                "com.almedor.shared.SealedProtectedRecoveryV2", INSTANCE, 14);
        // version is the only element declared optional; all the others are required.
        pluginDescriptor.addElement("version", true);
        pluginDescriptor.addElement("accountId", false);
        pluginDescriptor.addElement("boardId", false);
        pluginDescriptor.addElement("noteId", false);
        pluginDescriptor.addElement("baseRevision", false);
        pluginDescriptor.addElement("writeId", false);
        pluginDescriptor.addElement("privateKeyEnvelope", false);
        pluginDescriptor.addElement("publicKeyBase64", false);
        pluginDescriptor.addElement("ephemeralPublicKeyBase64", false);
        pluginDescriptor.addElement("ephemeralSaltBase64", false);
        pluginDescriptor.addElement("encryptedEphemeralKeyBase64", false);
        pluginDescriptor.addElement("ephemeralKeyIvBase64", false);
        pluginDescriptor.addElement("encryptedPayloadBase64", false);
        pluginDescriptor.addElement("payloadIvBase64", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object a(xa.c_2 decoder) {
        wa.e_2 descriptor2 = SealedProtectedRecoveryV2Serializer.descriptor;
        xa.a_2 compositeDecoder = decoder.b(descriptor2);
        int index;
        // Bit n is set when element n is read. For example, reading version, noteId and
        // baseRevision gives 1 | 8 | 16 = 25. An absent element leaves its bit clear and its local
        // at 0 or null.
        int bitMask = 0;
        int version = 0;
        String accountId = null;
        String boardId = null;
        String noteId = null;
        String writeId = null;
        String publicKeyBase64 = null;
        Envelope privateKeyEnvelope = null;
        String ephemeralPublicKeyBase64 = null;
        String ephemeralSaltBase64 = null;
        String encryptedEphemeralKeyBase64 = null;
        String ephemeralKeyIvBase64 = null;
        String encryptedPayloadBase64 = null;
        String payloadIvBase64 = null;
        long baseRevision = 0L;
        int reading = 1;
        // Elements are handled as their index arrives, so input order does not matter. A repeated
        // index overwrites the earlier value and sets the same bit again.
        while (reading != 0) {
            index = compositeDecoder.z(descriptor2);
            switch (index) {
                // Index -1 is the only way out of the loop that does not go through an exception.
                case -1:
                    reading = 0;
                    break;
                case 0:
                    version = compositeDecoder.v(descriptor2, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    accountId = compositeDecoder.t(descriptor2, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    boardId = compositeDecoder.t(descriptor2, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    noteId = compositeDecoder.t(descriptor2, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    baseRevision = compositeDecoder.C(descriptor2, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    writeId = compositeDecoder.t(descriptor2, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    // Unlike the string elements, the envelope is decoded with EnvelopeSerializer,
                    // and the value read so far is passed in as well.
                    privateKeyEnvelope = (Envelope) compositeDecoder.k(descriptor2, 6, EnvelopeSerializer.INSTANCE, privateKeyEnvelope);
                    bitMask |= 64;
                    break;
                case 7:
                    publicKeyBase64 = compositeDecoder.t(descriptor2, 7);
                    bitMask |= 128;
                    break;
                case 8:
                    ephemeralPublicKeyBase64 = compositeDecoder.t(descriptor2, 8);
                    bitMask |= 256;
                    break;
                case 9:
                    ephemeralSaltBase64 = compositeDecoder.t(descriptor2, 9);
                    bitMask |= 512;
                    break;
                case 10:
                    encryptedEphemeralKeyBase64 = compositeDecoder.t(descriptor2, 10);
                    bitMask |= 1024;
                    break;
                case 11:
                    ephemeralKeyIvBase64 = compositeDecoder.t(descriptor2, 11);
                    bitMask |= 2048;
                    break;
                case 12:
                    encryptedPayloadBase64 = compositeDecoder.t(descriptor2, 12);
                    bitMask |= 4096;
                    break;
                case 13:
                    payloadIvBase64 = compositeDecoder.t(descriptor2, 13);
                    bitMask |= 8192;
                    break;
                // Any index outside 0 to 13 throws r_2 carrying that index, so an unrecognised
                // element is never silently skipped.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Runs only after index -1, so an exception inside the loop skips it.
        compositeDecoder.a(descriptor2);
        // After the bit mask, the arguments follow element index order, which puts baseRevision
        // between noteId and writeId.
        return new SealedProtectedRecoveryV2(bitMask, version, accountId, boardId, noteId, baseRevision, writeId, privateKeyEnvelope, publicKeyBase64, ephemeralPublicKeyBase64, ephemeralSaltBase64, encryptedEphemeralKeyBase64, ephemeralKeyIvBase64, encryptedPayloadBase64, payloadIvBase64);
    }
    @Override
    public final ua.a_2[] b() {
        // Slot n holds the serializer for element n: IntSerializer for version, LongSerializer for
        // baseRevision, EnvelopeSerializer for privateKeyEnvelope, and StringSerializer for the
        // rest.
        ua.a_2[] serializers = new ua.a_2[14];
    serializers[0] = ya.e0_2.a;
    ya.b1_2 stringSerializer = ya.b1_2.a;
    serializers[1] = stringSerializer;
    serializers[2] = stringSerializer;
    serializers[3] = stringSerializer;
    serializers[4] = ya.k0_2.a;
    serializers[5] = stringSerializer;
    serializers[6] = EnvelopeSerializer.INSTANCE;
    serializers[7] = stringSerializer;
    serializers[8] = stringSerializer;
    serializers[9] = stringSerializer;
    serializers[10] = stringSerializer;
    serializers[11] = stringSerializer;
    serializers[12] = stringSerializer;
    serializers[13] = stringSerializer;
    return serializers;
}
    @Override
    public final wa.e_2 d() {
        return descriptor;
    }
    @Override
    public final void c(xa.d_2 encoder, Object value) {
        SealedProtectedRecoveryV2 recovery = (SealedProtectedRecoveryV2) value;
        // The cast lets null through, so a null value reaches this check and fails here, naming
        // the parameter value.
        Intrinsics.checkNotNullParameter(recovery, "value");
        int version = recovery.version;
        wa.e_2 descriptor2 = SealedProtectedRecoveryV2Serializer.descriptor;
        xa.b_2 compositeEncoder = encoder.b(descriptor2);
        // the version is only written when it differs from the default of 2
        if (compositeEncoder.n(descriptor2) || version != 2) {
            // Example: version 2 is skipped unless the n check on the descriptor is true, while
            // version 3 is always written.
            compositeEncoder.u(0, version, descriptor2);
        }
        // Every remaining element is written unconditionally and in index order, with baseRevision
        // written as a long and the envelope written through EnvelopeSerializer.
        compositeEncoder.g(descriptor2, 1, recovery.accountId);
        compositeEncoder.g(descriptor2, 2, recovery.boardId);
        compositeEncoder.g(descriptor2, 3, recovery.noteId);
        compositeEncoder.D(descriptor2, 4, recovery.baseRevision);
        compositeEncoder.g(descriptor2, 5, recovery.writeId);
        compositeEncoder.x(descriptor2, 6, EnvelopeSerializer.INSTANCE, recovery.privateKeyEnvelope);
        compositeEncoder.g(descriptor2, 7, recovery.publicKeyBase64);
        compositeEncoder.g(descriptor2, 8, recovery.ephemeralPublicKeyBase64);
        compositeEncoder.g(descriptor2, 9, recovery.ephemeralSaltBase64);
        compositeEncoder.g(descriptor2, 10, recovery.encryptedEphemeralKeyBase64);
        compositeEncoder.g(descriptor2, 11, recovery.ephemeralKeyIvBase64);
        compositeEncoder.g(descriptor2, 12, recovery.encryptedPayloadBase64);
        compositeEncoder.g(descriptor2, 13, recovery.payloadIvBase64);
        compositeEncoder.a(descriptor2);
    }
}
