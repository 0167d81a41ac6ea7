/*
 * An immutable board item built from deserialized properties. A presence mask decides which
 * properties take the passed values and which take defaults. equals, hashCode and toString all use
 * the same nine properties in the same order.
 */
package app.board;

public final class PublicBoardItem {
    public static final PublicBoardItemCompanion Companion = new PublicBoardItemCompanion();
    public final String download;
    public final PublicBoardMedia media;
    public final int paper;
    public final int slot;
    public final String symbol;
    public final String text;
    public final String title;
    public final String url;
    public final String kind;

    /**
     * mask has one bit per property in parameter order: 1 slot, 2 kind, 4 title, 8 text, 16 paper,
     * 32 symbol, 64 url, 128 download, 256 media. For example, mask 11 (1 + 2 + 8) keeps slot,
     * kind and text. In that case title and symbol become "", paper becomes 0, and url, download
     * and media become null.
     */
    public PublicBoardItem(int mask, int slot, String kind, String title, String text, int paper, String symbol, String url, String download, PublicBoardMedia media) {
        // The first two properties are required.
        if (3 != (mask & 3)) {
            // This branch ends in a throw, so an item lacking slot or kind is never constructed.
            ya.p0_2.e(mask, 3, PublicBoardItemSerializer.INSTANCE.d());
            throw null;
        }
        this.slot = slot;
        this.kind = kind;
        // An absent title is stored as "" rather than null. An item sent without a title therefore
        // compares equal to one sent with an empty title.
        if ((mask & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((mask & 8) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }
        if ((mask & 16) == 0) {
            this.paper = 0;
        } else {
            this.paper = paper;
        }
        if ((mask & 32) == 0) {
            this.symbol = "";
        } else {
            this.symbol = symbol;
        }
        if ((mask & 64) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((mask & 128) == 0) {
            this.download = null;
        } else {
            this.download = download;
        }
        if ((mask & 256) == 0) {
            this.media = null;
        } else {
            this.media = media;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublicBoardItem)) {
            return false;
        }
        PublicBoardItem publicBoardItem = (PublicBoardItem) other;
        if (this.slot != publicBoardItem.slot) {
            return false;
        }
        if (!x9.j_2.a(this.kind, publicBoardItem.kind)) {
            return false;
        }
        if (!x9.j_2.a(this.title, publicBoardItem.title)) {
            return false;
        }
        if (!x9.j_2.a(this.text, publicBoardItem.text)) {
            return false;
        }
        if (this.paper != publicBoardItem.paper) {
            return false;
        }
        if (!x9.j_2.a(this.symbol, publicBoardItem.symbol)) {
            return false;
        }
        if (!x9.j_2.a(this.url, publicBoardItem.url)) {
            return false;
        }
        if (!x9.j_2.a(this.download, publicBoardItem.download)) {
            return false;
        }
        if (!x9.j_2.a(this.media, publicBoardItem.media)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the properties in the same order as equals, multiplying by 31 between steps.
        int prefixHash = g5.k_2.h(g5.k_2.h(g5.k_2.h(Integer.hashCode(this.slot) * 31, 31, this.kind), 31, this.title), 31, this.text);
        int symbolHash = g5.k_2.h(g5.k_2.x(this.paper, prefixHash, 31), 31, this.symbol);
        String url = this.url;
        // The nullable url, download and media properties each add 0 when null, so items that are
        // equal under equals also hash alike.
        int urlHash = (symbolHash + (url == null ? 0 : url.hashCode())) * 31;
        String download = this.download;
        int downloadHash = (urlHash + (download == null ? 0 : download.hashCode())) * 31;
        PublicBoardMedia publicBoardMedia = this.media;
        return downloadHash + (publicBoardMedia != null ? publicBoardMedia.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PublicBoardItem(slot=" + this.slot + ", kind=" + this.kind + ", title=" + this.title + ", text=" + this.text + ", paper=" + this.paper + ", symbol=" + this.symbol + ", url=" + this.url + ", download=" + this.download + ", media=" + this.media + ")";
    }
}
