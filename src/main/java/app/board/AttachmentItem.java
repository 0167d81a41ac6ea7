/*
 * An immutable attachment record with value equality over all six fields, built by a constructor
 * that takes a bitmask of which values were supplied. The shared Companion is an
 * EnvelopeCompanion, and a missing required field is reported against EnvelopeSerializerImpl's
 * descriptor.
 */
package app.board;

import g5.k_2;
import kotlin.jvm.internal.Intrinsics;
import ya.p0_2;

public final class AttachmentItem {
    public static final EnvelopeCompanion Companion = new EnvelopeCompanion();
    public final long bytes;
    public final String compression;
    public final String id;
    public final String name;
    public final String originalType;
    public final String type;

    public AttachmentItem(int seen1, String id, String name, long bytes, String type, String compression, String originalType) {
        // Bits 1 and 2, for id and name, are required. If either is clear, the constructor never
        // returns normally.
        if (3 != (seen1 & 3)) {
            p0_2.e(seen1, 3, EnvelopeSerializerImpl.INSTANCE.d());
            throw null;
        }
        this.id = id;
        this.name = name;
        // Optional fields take defaults when their bit is clear: bytes is 0 for bit 4, and type,
        // compression and originalType are empty strings for bits 8, 16 and 32. With seen1 11,
        // type is kept while bytes is 0 and the other two are empty.
        if ((seen1 & 4) == 0) {
            this.bytes = 0L;
        } else {
            this.bytes = bytes;
        }
        if ((seen1 & 8) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((seen1 & 16) == 0) {
            this.compression = "";
        } else {
            this.compression = compression;
        }
        if ((seen1 & 32) == 0) {
            this.originalType = "";
        } else {
            this.originalType = originalType;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentItem)) {
            return false;
        }
        AttachmentItem attachmentItem = (AttachmentItem) other;
        if (!Intrinsics.areEqual(this.id, attachmentItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, attachmentItem.name)) {
            return false;
        }
        if (this.bytes != attachmentItem.bytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, attachmentItem.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.compression, attachmentItem.compression)) {
            return false;
        }
        return Intrinsics.areEqual(this.originalType, attachmentItem.originalType);
    }

    public final int hashCode() {
        // Uses only the six fields equals compares, in the same order, so items that are equal by
        // equals get the same hash.
        int iCombine = k_2.h(k_2.h(k_2.g(k_2.h(this.id.hashCode() * 31, 31, this.name), 31, this.bytes), 31, this.type), 31, this.compression) + this.originalType.hashCode();
        return iCombine;
    }

    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        long j = this.bytes;
        String str3 = this.type;
        String str4 = this.compression;
        String str5 = this.originalType;
        StringBuilder sb = k_2.s("AttachmentItem(id=", str, ", name=", str2, ", bytes=");
        sb.append(j);
        sb.append(", type=");
        sb.append(str3);
        sb.append(", compression=");
        sb.append(str4);
        sb.append(", originalType=");
        sb.append(str5);
        sb.append(")");
        return sb.toString();
    }
}
