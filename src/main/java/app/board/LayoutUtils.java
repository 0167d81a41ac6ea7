/*
 * Holds stateless helpers: a grid choice from window size, a note-count quota check, builders for
 * JSON values, and the shared Json (JsonCodec.json), created when the class loads.
 */
package app.board;

import java.util.Arrays;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class LayoutUtils {
    public static final Json defaultFlow = g5.o.c(new app.autofill.menu.LambdaSwitch(13));

    public static final Json DEFAULT_FLOW = defaultFlow;

    public static final Json getDefaultFlow() {
        return defaultFlow;
    }

    /**
     * Widths below 600 always give GridSpec(2, 3, false). Otherwise span is b2.c_2.K(size, 6, 12)
     * or 6 and is bucketed by orientation. For example, 1200 by 800 with span 9 gives GridSpec(5,
     * 2, true), while a portrait window with span 9 gives GridSpec(3, 3, false).
     */
    public static final GridSpec gridSpanFor(float width, float height, int size, boolean useSize) {
        if (width < 600.0f) {
            return new GridSpec(2, 3, false);
        }
        boolean landscape = width > height;
        int span;
        if (useSize) {
            span = b2.c_2.K(size, 6, 12);
        } else {
            span = 6;
        }
        if (landscape) {
            return span <= 6 ? new GridSpec(3, 2, true) : span <= 8 ? new GridSpec(4, 2, true) : span <= 10 ? new GridSpec(5, 2, true) : new GridSpec(6, 2, true);
        }
        return span <= 6 ? new GridSpec(2, 3, false) : span <= 9 ? new GridSpec(3, 3, false) : new GridSpec(3, 4, false);
    }

    /**
     * Returns false only when access is not paid, maxNotes is set and count has reached it, for
     * example maxNotes 20 and count 20. A null maxNotes never blocks.
     */
    public static final boolean isAllowed(AccessInfo access, int count) {
        x9.j_2.e(access, "access");
        if (!access.paid) {
            Integer maxNotes = access.maxNotes;
            if (maxNotes != null && count >= maxNotes.intValue()) {
                return false;
            }
        }
        return true;
    }

    public static final JsonPrimitive fromString(String value) {
        x9.j_2.e(value, "value");
        return za.n_2.c(value);
    }

    public static final JsonObject combine(h9.j_2... pairs) {
        return new JsonObject(i9.w_2.y(Arrays.copyOf(pairs, pairs.length)));
    }

    /** The same for Kotlin callers' pairs. */
    public static final JsonObject combine(kotlin.Pair<String, ? extends kotlinx.serialization.json.JsonElement>[] pairs) {
        return JsonCodec.INSTANCE.jsonObjectOf(pairs);
    }
}
