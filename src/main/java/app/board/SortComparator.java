/*
 * Comparator whose ordering rule is chosen by kind. Kinds 0 to 2 compare file names, 3 and 4
 * compare the integer start value of a JSON object, 5 to 8 compare note keys, and any other kind
 * uses the sort key of SealedProtectedRecoveryV2. Every case returns whatever b2.c_2.O gives for
 * the two extracted keys.
 */
package app.board;

import java.io.File;
import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 2 all compare File.getName, so they order files identically.
                return b2.c_2.O(((File) first).getName(), ((File) second).getName());
            case 1:
                return b2.c_2.O(((File) first).getName(), ((File) second).getName());
            case 2:
                return b2.c_2.O(((File) first).getName(), ((File) second).getName());
            case 3:
                {
                    Object firstStart = JsonElementKt.getJsonObject((JsonElement) first).get("start");
                    // A missing start key throws NullPointerException here. An element that is not
                    // a JSON object throws from getJsonObject before that.
                    Intrinsics.checkNotNull(firstStart);
                    Integer firstValue = za.n_2.h(JsonElementKt.getJsonPrimitive((JsonElement) firstStart));
                    Object secondStart = JsonElementKt.getJsonObject((JsonElement) second).get("start");
                    Intrinsics.checkNotNull(secondStart);
                    return b2.c_2.O(firstValue, za.n_2.h(JsonElementKt.getJsonPrimitive((JsonElement) secondStart)));
                }
            case 4:
                {
                    // Same rule as kind 3, except that the arguments are cast to JsonObject
                    // instead of JsonElement.
                    Object firstStart = JsonElementKt.getJsonObject((JsonObject) first).get("start");
                    Intrinsics.checkNotNull(firstStart);
                    Integer firstValue = za.n_2.h(JsonElementKt.getJsonPrimitive((JsonElement) firstStart));
                    Object secondStart = JsonElementKt.getJsonObject((JsonObject) second).get("start");
                    Intrinsics.checkNotNull(secondStart);
                    return b2.c_2.O(firstValue, za.n_2.h(JsonElementKt.getJsonPrimitive((JsonElement) secondStart)));
                }
            case 5:
                return b2.c_2.O(((Note) first).updated, ((Note) second).updated);
            case 6:
                return b2.c_2.O(((Note) first).created, ((Note) second).created);
            case 7:
                // Kinds 7 and 8 pass second before first, giving the reverse of the order from
                // kinds 5 and 6.
                return b2.c_2.O(((Note) second).updated, ((Note) first).updated);
            case 8:
                return b2.c_2.O(((Note) second).created, ((Note) first).created);
            default:
                // Any kind above 8, or any negative kind, lands here and casts both arguments to
                // SealedProtectedRecoveryV2.
                return b2.c_2.O(((SealedProtectedRecoveryV2) first).baseRevision, ((SealedProtectedRecoveryV2) second).baseRevision);
        }
    }
}
