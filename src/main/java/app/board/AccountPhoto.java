/*
 * A value object holding two strings, full and thumbnail, compared and hashed on both.
 */
package app.board;

import x9.j_2;

public final class AccountPhoto {
    public final String full;
    public final String thumbnail;

    /**
     * Both arguments go through Intrinsics.e with their names before being stored.
     */
    public AccountPhoto(String full, String thumbnail) {
        j_2.e(full, "full");
        j_2.e(thumbnail, "thumbnail");
        this.full = full;
        this.thumbnail = thumbnail;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another AccountPhoto whose full and thumbnail both match through
        // Intrinsics.a.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountPhoto)) {
            return false;
        }
        AccountPhoto accountPhoto = (AccountPhoto) obj;
        if (!j_2.a(this.full, accountPhoto.full)) {
            return false;
        }
        if (!j_2.a(this.thumbnail, accountPhoto.thumbnail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the full hash plus the thumbnail hash: if those hashes are 1 and 2,
        // the result is 33.
        return this.thumbnail.hashCode() + (this.full.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AccountPhoto(full=" + this.full + ", thumbnail=" + this.thumbnail + ")";
    }
}
