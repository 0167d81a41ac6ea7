/*
 * Converts a Note to and from a kotlinx.serialization encoder with fifteen indexed elements. The
 * static block registers element names in index order, from id at 0 to guestName at 14, and
 * serialize, deserialize and childSerializers must all use those same indices. serialize always
 * writes id, and writes every other element only when it differs from its default or
 * output.n(descriptor) returns true. deserialize accepts elements in whatever order the decoder
 * yields their indices, records each one read as a bit in mask, and passes mask with the values to
 * the Note constructor.
 */
package app.board;

public final class NoteSerializer implements ya.y_2 {
    public static final NoteSerializer INSTANCE;
    /**
     * Built once in the static block and shared by serialize and deserialize.
     */
    private static final wa.e_2 descriptor;

    @Override
    public final wa.e_2 d() {
        return descriptor;
    }

    @Override
    public final void c(xa.d_2 encoder, Object value) {
        Note note = (Note) value;
        String guestName = note.guestName;
        Envelope envelope = note.protectedEnvelope;
        kotlinx.serialization.json.JsonObject style = note.style;
        kotlinx.serialization.json.JsonArray marks = note.marks;
        wa.e_2 serialDescriptor = descriptor;
        xa.b_2 output = encoder.b(serialDescriptor);
        String id = note.id;
        kotlinx.serialization.json.JsonArray attachments = note.attachments;
        String introExample = note.introExample;
        String updatedById = note.updatedById;
        String lastModifiedBy = note.lastModifiedBy;
        long updated = note.updated;
        long created = note.created;
        String doodle = note.doodle;
        int paper = note.paper;
        int revision = note.revision;
        String text = note.text;
        // id is written without a default check; the descriptor registers it with false, while the
        // other fourteen use true.
        output.g(serialDescriptor, 0, id);
        // Defaults tested are an empty string for text, doodle, lastModifiedBy and updatedById; 0
        // for revision, paper, created and updated; null for the nullable elements; and an empty
        // JsonArray for attachments and marks. A Note holding only an id writes just element 0
        // unless output.n(descriptor) returns true.
        if (output.n(serialDescriptor) || !kotlin.jvm.internal.Intrinsics.areEqual(text, "")) {
            output.g(serialDescriptor, 1, text);
        }
        if (output.n(serialDescriptor) || revision != 0) {
            output.u(2, revision, serialDescriptor);
        }
        if (output.n(serialDescriptor) || paper != 0) {
            output.u(3, paper, serialDescriptor);
        }
        if (output.n(serialDescriptor) || !kotlin.jvm.internal.Intrinsics.areEqual(doodle, "")) {
            output.g(serialDescriptor, 4, doodle);
        }
        if (output.n(serialDescriptor) || created != 0L) {
            output.D(serialDescriptor, 5, created);
        }
        if (output.n(serialDescriptor) || updated != 0L) {
            output.D(serialDescriptor, 6, updated);
        }
        if (output.n(serialDescriptor) || !kotlin.jvm.internal.Intrinsics.areEqual(lastModifiedBy, "")) {
            output.g(serialDescriptor, 7, lastModifiedBy);
        }
        if (output.n(serialDescriptor) || !kotlin.jvm.internal.Intrinsics.areEqual(updatedById, "")) {
            output.g(serialDescriptor, 8, updatedById);
        }
        // The nullable elements 9, 12, 13 and 14 go through output.d, matching the nullable
        // serializers in childSerializers. The two JSON arrays use output.x with the plain array
        // serializer.
        if (output.n(serialDescriptor) || introExample != null) {
            output.d(serialDescriptor, 9, ya.b1_2.a, introExample);
        }
        boolean encodeDefaults = output.n(serialDescriptor);
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // A fresh JsonArray over emptyList is compared with Intrinsics.areEqual, so an attachments
        // array with no entries counts as default and is skipped.
        if (encodeDefaults || !kotlin.jvm.internal.Intrinsics.areEqual(attachments, new kotlinx.serialization.json.JsonArray(emptyList))) {
            output.x(serialDescriptor, 10, za.g_2.a, attachments);
        }
        if (output.n(serialDescriptor) || !kotlin.jvm.internal.Intrinsics.areEqual(marks, new kotlinx.serialization.json.JsonArray(emptyList))) {
            output.x(serialDescriptor, 11, za.g_2.a, marks);
        }
        if (output.n(serialDescriptor) || style != null) {
            output.d(serialDescriptor, 12, za.b0_2.a, style);
        }
        if (output.n(serialDescriptor) || envelope != null) {
            output.d(serialDescriptor, 13, EnvelopeSerializer.INSTANCE, envelope);
        }
        if (output.n(serialDescriptor) || guestName != null) {
            output.d(serialDescriptor, 14, ya.b1_2.a, guestName);
        }
        output.a(serialDescriptor);
    }

    static {
        // The descriptor is given this same instance and told to expect 15 elements, which must
        // equal the number of l calls below.
        NoteSerializer noteSerializer = new NoteSerializer();
        INSTANCE = noteSerializer;
        ya.r0_2 pluginGeneratedSerialDescriptor = new ya.r0_2("com.almedor.shared.Note", noteSerializer, 15);
        // Registration order fixes each name's index. Inserting a name shifts every later index,
        // and serialize, deserialize and childSerializers must be changed to match.
        pluginGeneratedSerialDescriptor.l("id", false);
        pluginGeneratedSerialDescriptor.l("text", true);
        pluginGeneratedSerialDescriptor.l("revision", true);
        pluginGeneratedSerialDescriptor.l("paper", true);
        pluginGeneratedSerialDescriptor.l("doodle", true);
        pluginGeneratedSerialDescriptor.l("created", true);
        pluginGeneratedSerialDescriptor.l("updated", true);
        pluginGeneratedSerialDescriptor.l("lastModifiedBy", true);
        pluginGeneratedSerialDescriptor.l("updatedById", true);
        pluginGeneratedSerialDescriptor.l("introExample", true);
        pluginGeneratedSerialDescriptor.l("attachments", true);
        pluginGeneratedSerialDescriptor.l("marks", true);
        pluginGeneratedSerialDescriptor.l("style", true);
        pluginGeneratedSerialDescriptor.l("protectedEnvelope", true);
        pluginGeneratedSerialDescriptor.l("guestName", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(xa.c_2 decoder) {
        wa.e_2 serialDescriptor = descriptor;
        xa.a_2 input = decoder.b(serialDescriptor);
        // Locals start at null or 0 and keep that value when an element is absent; mask records
        // which ones were read.
        String introExample = null;
        kotlinx.serialization.json.JsonObject style = null;
        Envelope envelope = null;
        String id = null;
        String text = null;
        String guestName = null;
        String doodle = null;
        String lastModifiedBy = null;
        String updatedById = null;
        long created = 0L;
        long updated = 0L;
        // Bit i of mask marks element i, so a payload with only id and revision gives 1 | 4 = 5.
        int mask = 0;
        boolean reading = true;
        int revision = 0;
        int paper = 0;
        kotlinx.serialization.json.JsonArray attachments = null;
        kotlinx.serialization.json.JsonArray marks = null;
        while (reading) {
            // input.z yields the next element index. -1 ends the loop, and any index above 14
            // throws UnknownFieldException.
            int index = input.z(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.t(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    text = input.t(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    revision = input.v(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    paper = input.v(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    doodle = input.t(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    created = input.C(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    updated = input.C(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    lastModifiedBy = input.t(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    updatedById = input.t(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    // Each of these calls gets the value read so far for that element as its last
                    // argument.
                    introExample = (String) input.n(serialDescriptor, 9, ya.b1_2.a, introExample);
                    mask |= 512;
                    break;
                case 10:
                    attachments = (kotlinx.serialization.json.JsonArray) input.k(serialDescriptor, 10, za.g_2.a, attachments);
                    mask |= 1024;
                    break;
                case 11:
                    marks = (kotlinx.serialization.json.JsonArray) input.k(serialDescriptor, 11, za.g_2.a, marks);
                    mask |= 2048;
                    break;
                case 12:
                    style = (kotlinx.serialization.json.JsonObject) input.n(serialDescriptor, 12, za.b0_2.a, style);
                    mask |= 4096;
                    break;
                case 13:
                    envelope = (Envelope) input.n(serialDescriptor, 13, EnvelopeSerializer.INSTANCE, envelope);
                    mask |= 8192;
                    break;
                case 14:
                    guestName = (String) input.n(serialDescriptor, 14, ya.b1_2.a, guestName);
                    mask |= 16384;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.a(serialDescriptor);
        return new Note(mask, id, text, revision, paper, doodle, created, updated, lastModifiedBy, updatedById, introExample, attachments, marks, style, envelope, guestName);
    }

    /**
     * Order must match the descriptor: Strings at 0, 1, 4, 7 and 8; Ints at 2 and 3; Longs at 5
     * and 6; nullable wrappers at 9, 12, 13 and 14; JSON arrays at 10 and 11.
     */
    @Override
    public final ua.a_2[] b() {
        ya.b1_2 stringSerializer = ya.b1_2.a;
        ua.a_2 nullableIntroExample = e7.b_2.a0(stringSerializer);
        ua.a_2 nullableStyle = e7.b_2.a0(za.b0_2.a);
        ua.a_2 nullableEnvelope = e7.b_2.a0(EnvelopeSerializer.INSTANCE);
        ua.a_2 nullableGuestName = e7.b_2.a0(stringSerializer);
        ya.e0_2 intSerializer = ya.e0_2.a;
        ya.k0_2 longSerializer = ya.k0_2.a;
        return new ua.a_2[]{stringSerializer, stringSerializer, intSerializer, intSerializer, stringSerializer, longSerializer, longSerializer, stringSerializer, stringSerializer, nullableIntroExample, za.g_2.a, za.g_2.a, nullableStyle, nullableEnvelope, nullableGuestName};
    }
}
