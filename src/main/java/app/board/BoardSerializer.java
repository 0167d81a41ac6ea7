/*
 * Converts Board values to and from kotlinx.serialization structures using a nine-element
 * descriptor that the static block builds once. The element indices fixed there, from id at 0 to
 * activeShareLink at 8, are shared by childSerializers, the decode loop and the encode calls, so
 * all four places must change together. Decoding records which elements arrived in a bit mask and
 * passes that mask to Board's own constructor. Encoding always writes id and skips any other
 * element that still equals its default value, subject to the n check on the structure encoder.
 */
package app.board;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class BoardSerializer implements GeneratedSerializer, ua.a_2 {
    /**
     * Single shared instance, which BoardSerializerHolder also returns. It is created before the
     * descriptor because the descriptor is built with a reference back to it.
     */
    public static final BoardSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BoardSerializer serializer = new BoardSerializer();
        INSTANCE = serializer;
        // The final argument 9 is the element count. It must match the number of addElement calls
        // below and be one more than the highest index handled in deserialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.almedor.shared.Board", serializer, 9);
        // The second argument of addElement marks an element optional. Only id is passed false, so
        // it is the only element a decoder must find. New elements belong at the end so that
        // existing indices keep their meaning.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("revision", true);
        serialDescriptor.addElement("role", true);
        serialDescriptor.addElement("notes", true);
        serialDescriptor.addElement("access", true);
        serialDescriptor.addElement("permissions", true);
        serialDescriptor.addElement("members", true);
        serialDescriptor.addElement("activeShareLink", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The notes serializer comes lazily from slot 4 of Board's shared array, the same slot
        // that deserialize and serialize read, so all three use one instance.
        Lazy[] lazySerializers = Board.childSerializers;
        Lazy notesSerializer = lazySerializers[4];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions line up with element indices: position 4 is notes, 5 is access and 6 is
        // permissions. Members and activeShareLink are the two entries wrapped by e7.b_2.a0,
        // matching the nullable decode and encode calls used for indices 7 and 8.
        return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, (KSerializer) notesSerializer.getValue(), AccessSerializer.INSTANCE, JsonObjectSerializer.INSTANCE, e7.b_2.a0(JsonArraySerializer.INSTANCE), e7.b_2.a0(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Every element local starts as null or 0. An element that never arrives keeps that value,
        // and only its clear mask bit tells Board it was absent.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = Board.childSerializers;
        String id = null;
        List notes = null;
        AccessInfo access = null;
        JsonObject permissions = null;
        JsonArray members = null;
        Boolean activeShareLink = null;
        String title = null;
        String role = null;
        int revision = 0;
        // Reading element n sets bit 1 shifted left by n. Input holding only id and revision
        // therefore ends with mask 1 | 4 = 5.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // Elements may arrive in any order. The index -1 ends the structure, and any index
            // outside 0 to 8 throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = beginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    title = beginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    revision = beginStructure.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    role = beginStructure.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    // The value decoded so far is passed back in as the previous value, so a
                    // repeated key is decoded with the earlier value available.
                    notes = (List) beginStructure.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), notes);
                    mask |= 16;
                    continue;
                case 5:
                    access = (AccessInfo) beginStructure.decodeSerializableElement(serialDescriptor, 5, AccessSerializer.INSTANCE, access);
                    mask |= 32;
                    continue;
                case 6:
                    permissions = (JsonObject) beginStructure.decodeSerializableElement(serialDescriptor, 6, JsonObjectSerializer.INSTANCE, permissions);
                    mask |= 64;
                    continue;
                case 7:
                    // Indices 7 and 8 use the nullable decode call, so an explicit null still sets
                    // the mask bit while the local stays null.
                    members = (JsonArray) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, JsonArraySerializer.INSTANCE, members);
                    mask |= 128;
                    continue;
                case 8:
                    activeShareLink = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, activeShareLink);
                    mask |= 256;
                    continue;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure runs only after the loop has seen -1, and before the Board is built.
        beginStructure.endStructure(serialDescriptor);
        // The mask goes first, followed by the values in element index order, so revision sits
        // between title and role.
        return new Board(mask, id, title, revision, role, notes, access, permissions, members, activeShareLink);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Board value = (Board) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = Board.childSerializers;
        String id = value.id;
        Boolean activeShareLink = value.activeShareLink;
        JsonArray members = value.members;
        JsonObject permissions = value.permissions;
        AccessInfo access = value.access;
        List notes = value.notes;
        String role = value.role;
        int revision = value.revision;
        String title = value.title;
        // id is written unconditionally, in line with its required status in the descriptor.
        beginStructure.encodeStringElement(serialDescriptor, 0, id);
        // Fields still holding their defaults are written only when the format asks for defaults
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(title, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 1, title);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || revision != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 2, revision);
        }
        // The default role is "owner". A board whose role is "owner" therefore omits the key
        // unless the n check holds, and a later decode of that output leaves mask bit 8 clear.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(role, "owner")) {
            beginStructure.encodeStringElement(serialDescriptor, 3, role);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(notes, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), notes);
        }
        // access and permissions are compared through equals with freshly built instances. Whether
        // they are skipped therefore depends on AccessInfo and JsonObject equality treating the
        // value as equal to those instances.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(access, new AccessInfo(511))) {
            beginStructure.encodeSerializableElement(serialDescriptor, 5, AccessSerializer.INSTANCE, access);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(permissions, new JsonObject(MapsKt.emptyMap()))) {
            beginStructure.encodeSerializableElement(serialDescriptor, 6, JsonObjectSerializer.INSTANCE, permissions);
        }
        // For members and activeShareLink the comparison is against null. A non-null value is
        // always written, and a null one only when the n check holds.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || members != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, JsonArraySerializer.INSTANCE, members);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || activeShareLink != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, activeShareLink);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
