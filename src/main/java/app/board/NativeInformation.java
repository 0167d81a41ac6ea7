/*
 * A value object pairing a title with a list of blocks, compared and hashed on both.
 */
package app.board;

import java.util.ArrayList;
import x9.j_2;

public final class NativeInformation {
    public final ArrayList blocks;
    public final String title;

    public NativeInformation(String title, ArrayList blocks) {
        j_2.e(title, "title");
        this.title = title;
        // Only the title goes through Intrinsics.e. The list is stored as passed, not copied, so
        // later changes to it change equals and hashCode.
        this.blocks = blocks;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NativeInformation) {
                NativeInformation api = (NativeInformation) other;
                // ArrayList equality compares the blocks element by element, in order.
                return j_2.a(this.title, api.title) && this.blocks.equals(api.blocks);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.blocks.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NativeInformation(title=" + this.title + ", blocks=" + this.blocks + ")";
    }
}
