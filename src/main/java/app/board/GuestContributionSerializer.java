/*
 * Reads and writes GuestContribution as a five-element structure: the id, name and text strings,
 * then the hidden and blocked booleans. A single static instance owns the descriptor built in the
 * static block. deserialize, serialize and childSerializers all use the same element order, 0 to
 * 4, so changing an index, name or order in one place without the others breaks the format.
 */
package app.board;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GuestContributionSerializer implements GeneratedSerializer {
    public static final GuestContributionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GuestContributionSerializer guestContributionSerializer = new GuestContributionSerializer();
        INSTANCE = guestContributionSerializer;
        // Declares five elements under the serial name given here, which is what the format sees
        // instead of this Java class name.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.almedor.shared.GuestContribution", guestContributionSerializer, 5);
        // false marks each element as required in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("hidden", false);
        pluginGeneratedSerialDescriptor.addElement("blocked", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Strings start as null and booleans as false until their element is read.
        String str4 = null;
        // i collects one bit per element seen: id 1, name 2, text 4, hidden 8 and blocked 16, so a
        // complete record yields 31.
        int i = 0;
        boolean z2 = false;
        boolean z3 = false;
        String str5 = null;
        String str6 = null;
        boolean z4 = true;
        while (z4) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // A return of -1 ends the loop; elements may arrive in any order, and each one sets
            // its own bit.
            if (decodeElementIndex == -1) {
                z4 = false;
            } else if (decodeElementIndex == 0) {
                str4 = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str5 = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str6 = beginStructure.decodeStringElement(serialDescriptor, 2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                z2 = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                i |= 8;
            } else if (decodeElementIndex == 4) {
                z3 = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                i |= 16;
            } else {
                // An index outside 0..4 aborts decoding with UnknownFieldException before
                // endStructure is called.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The bit mask goes to the constructor together with the values, even when some bits are
        // missing.
        return new GuestContribution(i, str4, str5, str6, z2, z3);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GuestContribution guestContribution = (GuestContribution) obj;
        Intrinsics.checkNotNullParameter(guestContribution, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // guestId is written under the element named id, and displayName under name.
        beginStructure.encodeStringElement(serialDescriptor, 0, guestContribution.guestId);
        beginStructure.encodeStringElement(serialDescriptor, 1, guestContribution.displayName);
        beginStructure.encodeStringElement(serialDescriptor, 2, guestContribution.text);
        beginStructure.encodeBooleanElement(serialDescriptor, 3, guestContribution.hidden);
        beginStructure.encodeBooleanElement(serialDescriptor, 4, guestContribution.blocked);
        // All five elements are always written, in index order.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the element indices: three string serializers, then two boolean
        // ones.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
