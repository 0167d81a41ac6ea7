/*
 * Immutable pairing of a PublicBoardDraft with the serverChanged flag, compared by value so two reviews
 * with equal drafts and equal flags match.
 */
package app.board;

public final class Review {
    public final PublicBoardDraft draft;
    public final boolean serverChanged;

    public Review(PublicBoardDraft draft, boolean serverChanged) {
        this.draft = draft;
        this.serverChanged = serverChanged;
    }

    public final PublicBoardDraft getDraft() {
        return this.draft;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Review)) {
            return false;
        }
        Review review = (Review) other;
        return x9.j_2.a(this.draft, review.draft) && this.serverChanged == review.serverChanged;
    }

    @Override
    public final int hashCode() {
        // The draft hash times 31 plus Boolean.hashCode of the flag, which is 1231 for true and
        // 1237 for false; a draft hash of 2 with true gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.serverChanged) + (this.draft.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Review(draft=" + this.draft + ", serverChanged=" + this.serverChanged + ")";
    }
}
