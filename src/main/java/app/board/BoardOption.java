/*
 * Immutable board choice made of an id, a title and a shared flag, compared on all three.
 */
package app.board;

import kotlin.jvm.internal.Intrinsics;

public final class BoardOption {
    public final String id;
    public final String title;
    public final boolean shared;

    public BoardOption(String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "title");
        this.id = str;
        this.title = str2;
        this.shared = z;
    }

    /**
     * Returns a new option with the same id and title and the given shared value; the input object
     * is left unchanged.
     */
    public static BoardOption withShared(BoardOption boardOption, boolean z) {
        String str = boardOption.id;
        String str2 = boardOption.title;
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "title");
        return new BoardOption(str, str2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoardOption)) {
            return false;
        }
        BoardOption boardOption = (BoardOption) obj;
        return Intrinsics.areEqual(this.id, boardOption.id) && Intrinsics.areEqual(this.title, boardOption.title) && this.shared == boardOption.shared;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the id hash, combines the title through g5.k_2.h, and then adds the
        // shared flag's hash.
        int combine = g5.k_2.h(this.id.hashCode() * 31, 31, this.title);
        return Boolean.hashCode(this.shared) + combine;
    }

    @Override
    public final String toString() {
        // g5.k_2.s receives the label pieces and field values; the shared flag and the closing
        // parenthesis are appended afterwards.
        StringBuilder builder = g5.k_2.s("BoardOption(id=", this.id, ", title=", this.title, ", shared=");
        builder.append(this.shared);
        builder.append(")");
        return builder.toString();
    }
}
