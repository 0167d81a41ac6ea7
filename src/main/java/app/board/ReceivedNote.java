/*
 * Holds one received note with its url, attached files array, expiry time and an optional source
 * token. equals compares all five fields. hashCode hashes files (its element list) and lets a
 * null sourceToken add 0.
 */
package app.board;

public final class ReceivedNote {
    public final String url;
    public final Note note;
    public final kotlinx.serialization.json.JsonArray files;
    public final long expiresAt;
    public final String sourceToken;

    /**
     * url is the only argument passed to x9.j_2.e; equals and hashCode both allow sourceToken to
     * be null.
     */
    public ReceivedNote(String str, Note note, kotlinx.serialization.json.JsonArray jsonArray, long j, String str2) {
        x9.j_2.e(str, "url");
        this.url = str;
        this.note = note;
        this.files = jsonArray;
        this.expiresAt = j;
        this.sourceToken = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceivedNote)) {
            return false;
        }
        ReceivedNote receivedNote = (ReceivedNote) obj;
        if (!x9.j_2.a(this.url, receivedNote.url) || !x9.j_2.a(this.note, receivedNote.note) || !x9.j_2.a(this.files, receivedNote.files) || this.expiresAt != receivedNote.expiresAt || !x9.j_2.a(this.sourceToken, receivedNote.sourceToken)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = g5.k_2.g((this.files.hashCode() + ((this.note.hashCode() + (this.url.hashCode() * 31)) * 31)) * 31, 31, this.expiresAt);
        String str = this.sourceToken;
        return hash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "ReceivedNote(url=" + this.url + ", note=" + this.note + ", files=" + this.files + ", expiresAt=" + this.expiresAt + ", sourceToken=" + this.sourceToken + ")";
    }
}
