/*
 * Renders the text of a button from a JSON object, with the format chosen by kind. Kind 0, and any
 * kind other than 1, shows the display name from RichTextUtils. Kind 1 builds a note preview from
 * the nested note object, a protected marker and the note's position.
 */
package app.board;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import y0.r_2;
import kotlin.jvm.internal.Intrinsics;
import a0.z0_2;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import fa.m_2;
import g5.k_2;
import v0.j3_2;

public final class NoteLabelContent implements Function3 {
    public final int kind;
    public final JsonObject fields;

    public NoteLabelContent(int kind, JsonObject fields) {
        this.kind = kind;
        this.fields = fields;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        z0_2 TextButton = (z0_2) receiver;
        r_2 composer = (r_2) composerArg;
        int changedFlags = (Integer) flagsArg;

        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // When this check returns false, skipToGroupEnd is called and nothing is drawn on
                // this pass; the other branches follow the same pattern.
                if (!composer.S(changedFlags & 1, (changedFlags & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                j3_2.b(RichTextUtils.displayName(this.fields), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!composer.S(changedFlags & 1, (changedFlags & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Object note = RichTextUtils.reserved;
                Object noteValue = this.fields.get("note");
                // A note value that is not a JSON object is treated as absent, so neither the
                // envelope check nor the snippet can use it.
                JsonObject noteObject = noteValue instanceof JsonObject ? (JsonObject) noteValue : null;

                JsonElement protectedFlag = (JsonElement) this.fields.get("protected");
                // Locked when flagged as protected or when the note carries a protected envelope.
                boolean locked = (protectedFlag != null && Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(protectedFlag)), Boolean.TRUE)) ||
                        (noteObject != null && (JsonElement) noteObject.get("protectedEnvelope") != null);

                String snippet = null;
                if (noteObject != null) {
                    JsonElement textElement = (JsonElement) noteObject.get("text");
                    // A missing text field leaves preview null, and the position label is used
                    // instead.
                    String preview = textElement != null ? JsonElementKt.getJsonPrimitive(textElement).getContent() : null;
                    if (preview != null) {
                        // The preview is passed to truncate with a limit of 60. A blank result is
                        // discarded, so whitespace-only notes fall back to the position label.
                        String truncated = m_2.A0(preview, 60);
                        snippet = m_2.m0(truncated) ? null : truncated;
                    }
                }

                JsonElement positionElement = (JsonElement) this.fields.get("position");
                Integer position = positionElement != null ? JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(positionElement)) : null;
                // The position is shown one-based: a position of 4 passes 5 to join, and a missing
                // position passes 1.
                String fallback = k_2.m("#", (position != null ? position : 0) + 1);

                // The lock prefix is added only when the note is locked, and the snippet takes
                // precedence over the position fallback whenever it exists.
                j3_2.b(k_2.n(locked ? "\ud83d\udd12 " : "", snippet == null ? fallback : snippet), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (!composer.S(changedFlags & 1, (changedFlags & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                j3_2.b(RichTextUtils.displayName(this.fields), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return unit;
        }
    }
}
