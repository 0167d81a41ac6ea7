/*
 * Converts NoteReminder values to and from kotlinx.serialization structures with two required
 * string elements: id at index 0 and due_at at index 1. Decoding reads them in any order, records
 * each in a bit mask and passes the mask to NoteReminder's constructor. Encoding always writes
 * both. The indices in the descriptor, childSerializers and both methods must stay in step.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class NoteReminderSerializer implements GeneratedSerializer {
    public static final NoteReminderSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NoteReminderSerializer serializer = new NoteReminderSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.almedor.shared.NoteReminder", serializer, 2);
        serialDescriptor.addElement("id", false);
        // The wire name is due_at while the field is dueAt. Both elements are added with false, so
        // neither is optional.
        serialDescriptor.addElement("due_at", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Two entries, both StringSerializer, in element index order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String id = null;
        String dueAt = null;
        // Bit 1 marks id and bit 2 marks due_at. A complete input ends with mask 3, and input
        // holding only id ends with 1.
        int mask = 0;
        // An int used as a flag: the loop runs while it is non-zero and stops once -1 has been
        // read.
        int reading = 1;
        while (reading != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = 0;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else {
                // Any index other than -1, 0 or 1 throws UnknownFieldException.
                if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                dueAt = beginStructure.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new NoteReminder(mask, id, dueAt);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NoteReminder value = (NoteReminder) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Both values are written in index order, with no default check.
        beginStructure.encodeStringElement(serialDescriptor, 0, value.id);
        beginStructure.encodeStringElement(serialDescriptor, 1, value.due);
        beginStructure.endStructure(serialDescriptor);
    }
}
