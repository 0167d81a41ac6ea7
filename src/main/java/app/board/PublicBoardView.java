/*
 * Immutable value holding one board's public view, with value-based equals, hashCode and toString
 * covering all six fields. One constructor is for direct use and requires a nickname. The other is
 * used by deserialization and takes a bitmask recording which fields were present.
 * childSerializers follows the field order and supplies a serializer only for items.
 */
package app.board;

import app.layout.SerializerLambda;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import g5.k_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import java.util.List;

public final class PublicBoardView {
    public final String nickname;
    public final long revision;
    public final boolean published;
    public final String title;
    public final List items;
    public final boolean readOnly;
    public static final SerializerCompanion Companion = new SerializerCompanion();
    /**
     * Index 4 matches items, the only field needing its own serializer. That serializer is built
     * lazily on first access, and the other slots stay null.
     */
    public static final Lazy[] childSerializers = new Lazy[]{null, null, null,
            null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(14)), null};


    public PublicBoardView(
            String nickname,
            long revision,
            boolean published,
            String title,
            List items,
            boolean readOnly
    ) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        this.nickname = nickname;
        this.revision = revision;
        this.published = published;
        this.title = title;
        this.items = items;
        this.readOnly = readOnly;
    }


    public PublicBoardView(int seen, String nickname, long revision, boolean published, String title, List items, boolean readOnly) {
        // Each of the six fields owns one bit of seen, so 0x3F means all fields are present. For
        // example, seen 0x1F lacks bit 5 (readOnly), so the missing-fields error is raised and no
        // field is assigned.
        if ((seen & 0x3F) != 0x3F) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x3F, PublicBoardSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.nickname = nickname;
        this.revision = revision;
        this.published = published;
        this.title = title;
        this.items = items;
        this.readOnly = readOnly;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PublicBoardView)) {
            return false;
        } else {
            PublicBoardView that = (PublicBoardView) other;
            if (!Intrinsics.areEqual(nickname, that.nickname)) {
                return false;
            } else if (revision != that.revision) {
                return false;
            } else {
                if (published != that.published) {
                    return false;
                } else if (!Intrinsics.areEqual(title, that.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(items, that.items)) {
                    return false;
                } else {
                    return readOnly == that.readOnly;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. Because equals compares the
        // same six fields, equal views always produce equal hashes.
        int partial = 31 * nickname.hashCode();
        long revisionValue = revision;
        int hash = k_2.g(partial, 31, revisionValue);
        hash = k_2.i(hash, 31, published);
        hash = k_2.h(hash, 31, title);
        partial = items == null ? 0 : items.hashCode();
        return Boolean.hashCode(readOnly) + (hash + partial) * 31;
    }

    @Override
    public final String toString() {
        return "PublicBoardView(nickname=" + nickname + ", revision=" + revision
                + ", published=" + published + ", title=" + title + ", items=" + items
                + ", readOnly=" + readOnly + ")";
    }

}
