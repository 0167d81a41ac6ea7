/*
 * Immutable value type describing one media item by type, name and byte count, built from
 * deserialized values. equals, hashCode and toString all cover the three fields.
 */
package app.board;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class PublicBoardMedia {

    public static final ElementSerializers Companion = new ElementSerializers();

    public final String type;

    public final String name;

    public final int bytes;

    /**
     * Mask 7 requires all three fields, so any clear bit, for example mask 5, throws
     * MissingFieldException. bytes comes before type and name in the parameter list.
     */
    public PublicBoardMedia(int mask, int bytes, String type, String name) {
        if (7 != (mask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, PublicBoardMediaSerializer.INSTANCE.getDescriptor());
            // Never reached, because throwMissingFieldException throws.
            throw null;
        }
        this.type = type;
        this.name = name;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicBoardMedia)) {
            return false;
        }
        PublicBoardMedia other = (PublicBoardMedia) obj;
        return Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.name, other.name) && this.bytes == other.bytes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.bytes) + g5.k_2.h(this.type.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        return g5.k_2.s("PublicBoardMedia(type=", this.type, ", name=", this.name, ", bytes=").append(this.bytes).append(")").toString();
    }
}
