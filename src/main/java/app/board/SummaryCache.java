/*
 * Immutable snapshot of loaded summary data, holding a token, revision, notes, access info, load
 * time and counts, compared and hashed by value across all six fields.
 */
package app.board;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SummaryCache {
    public final String token;
    public final int revision;
    public final List notes;
    public final AccessInfo access;
    public final long loadedAt;
    public final Map counts;

    /**
     * Keeps the references as given; notes, access and counts are later used without null checks,
     * so only token may be null.
     */
    public SummaryCache(String token, int revision, List notes, AccessInfo access, long loadedAt, Map counts) {
        this.token = token;
        this.revision = revision;
        this.notes = notes;
        this.access = access;
        this.loadedAt = loadedAt;
        this.counts = counts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SummaryCache)) {
            return false;
        }
        SummaryCache cache = (SummaryCache) other;
        if (!Intrinsics.areEqual(token, cache.token)) {
            return false;
        }
        if (revision != cache.revision) {
            return false;
        }
        if (!Intrinsics.areEqual(notes, cache.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(access, cache.access)) {
            return false;
        }
        // loadedAt takes part in equality, so two snapshots with the same content loaded at
        // different times are not equal.
        if (loadedAt != cache.loadedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(counts, cache.counts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        // A null token hashes as 0; the other fields follow the multiply-by-31 chain in field
        // order.
        int result = (token == null ? 0 : token.hashCode()) * 31;
        result = (result + Integer.hashCode(revision)) * 31;
        result = (notes.hashCode() + result) * 31;
        result = ((access.hashCode() + result) * 31 + Long.hashCode(loadedAt)) * 31;
        return counts.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text includes the token and the full notes and counts collections.
        return "SummaryCache(token=" + token + ", revision=" + revision + ", notes=" + notes + ", access=" + access
                + ", loadedAt=" + loadedAt + ", counts=" + counts + ")";
    }

    // The names NoteBoardStore reads: the session id, the note versions (id, revision, updated),
    // the summaries keyed by note id and the time the entry was made.
    public final String getSessionId() {
        return token;
    }

    @SuppressWarnings("unchecked")
    public final List<kotlin.Triple<String, Integer, Long>> getVersions() {
        return notes;
    }

    @SuppressWarnings("unchecked")
    public final Map<String, kotlinx.serialization.json.JsonObject> getSummaries() {
        return counts;
    }

    public final long getCreatedAt() {
        return loadedAt;
    }
}
