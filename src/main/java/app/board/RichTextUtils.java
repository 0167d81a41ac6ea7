/*
 * Turns board JSON into text-rendering data. displayName builds a labelled attachment title.
 * buildStyledText turns an array of character-range marks into styled spans over the unchanged
 * text. toTextStyle maps an attribute object, plus a font table the caller supplies, to a
 * TextStyle. The methods share no mutable state: each reads only its arguments and fixed
 * constants, and a fixed six-colour palette is exposed alongside them. Missing or out-of-range
 * fields are skipped or fall back to defaults.
 */
package app.board;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import font.FontFamily;
import font.FontStyle;
import font.GenericFontFamily;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import r1.q_2;
import r1.f0_2;
import text.SpanStyle;
import app.text.StyledText;
import text.TextSpan;
import u2.l0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.text.CharsKt;
import style.TextDecoration;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Declared abstract and holding only static members, so it is used without creating instances.
 */
public abstract class RichTextUtils {
    public static final Object reserved = null;

    static {
        // These locals capture the sans-serif and serif families so that the "rounded" and "book"
        // keys reuse the same family objects.
        GenericFontFamily sansSerif;
        GenericFontFamily serif;
        // Font family keys; the resulting map is not stored.
        MapsKt.mapOf(
            new Pair("sans", sansSerif = FontFamily.SANS_SERIF),
            new Pair("serif", serif = FontFamily.SERIF),
            new Pair("mono", FontFamily.MONOSPACE),
            new Pair("hand", FontFamily.CURSIVE),
            new Pair("rounded", sansSerif),
            new Pair("book", serif)
        );
    }

    /**
     * Six fixed colours, in a fixed order, which getColorPalette hands out as the same list object
     * on every call.
     */
    public static final List colorPalette = CollectionsKt.listOf(
        new q_2[]{
            new q_2(f0_2.d(4294962058L)),
            new q_2(f0_2.d(4294955485L)),
            new q_2(f0_2.d(4291422199L)),
            new q_2(f0_2.d(4294372044L)),
            new q_2(f0_2.d(4291881412L)),
            new q_2(f0_2.d(4292858611L))
        }
    );

    /**
     * Only a compression value of exactly "voice-recording" picks the microphone prefix. Any other
     * value, or a missing key, picks the paperclip. A missing name uses a fixed fallback, so
     * {"compression":"voice-recording","name":"memo"} gives "🎙 memo".
     */
    public static final String displayName(JsonObject attributes) {
        JsonElement compressionElement = (JsonElement)attributes.get("compression");
        String compression = compressionElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(compressionElement)) : null;
        String prefix = Intrinsics.areEqual(compression, "voice-recording") ? "🎙 " : "📎 ";

        JsonElement nameElement = (JsonElement)attributes.get("name");
        String name = nameElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(nameElement)) : null;
        if (name == null) name = "AlmeDor";

        return prefix + name;
    }

    public static final List getColorPalette() {
        return colorPalette;
    }

    /**
     * The text is copied unchanged and each accepted mark adds one span. Only the first 10000
     * array entries taken by BoardText.take are read. An entry is dropped unless it is an object
     * with integer start and end values, a string ink and 0 <= start <= end <= text length.
     */
    public static final StyledText buildStyledText(String text, JsonArray marksJson) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(marksJson, "marks");
        StringBuilder cleanText = new StringBuilder(16);
        List mutableSpanStyles = new ArrayList();
        List mutableTextSpanStyles = new ArrayList();
        List mutableSpans = new ArrayList();
        cleanText.append(text);
        Iterator iterator = CollectionsKt.take(marksJson, 10000).iterator();

        while(iterator.hasNext()) {
            JsonElement markValue = (JsonElement)iterator.next();
            JsonObject markObject = markValue instanceof JsonObject ? (JsonObject)markValue : null;
            if (markObject == null) continue;

            JsonElement startElement = (JsonElement)markObject.get("start");
            Integer start = startElement != null ? JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(startElement)) : null;
            if (start == null) continue;
            int startInt = start;

            JsonElement endElement = (JsonElement)markObject.get("end");
            Integer end = endElement != null ? JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(endElement)) : null;
            if (end == null) continue;
            int endInt = end;

            // With the text "hello" (length 5), a mark from 2 to 7 is dropped, while a mark from 2
            // to 2 is kept as an empty span.
            if (startInt < 0 || startInt > text.length() || startInt > endInt || endInt > text.length()) continue;

            JsonElement inkElement = (JsonElement)markObject.get("ink");
            String ink = inkElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(inkElement)) : null;
            if (ink == null) continue;

            // Ink is matched by suffix, so "dark-blue" and "blue" both take the blue constant; any
            // ink without either suffix takes the third constant.
            long inkColor = f0_2.d(
                ink.endsWith("blue") ? 4279648907L :
                ink.endsWith("red")  ? 4288753207L :
                                       4280033314L
            );

            Boolean highlight = null;
            Object marker = markObject.get("highlight");
            if (marker instanceof JsonPrimitive) {
                JsonPrimitive prim = (JsonPrimitive) marker;
                Object boolVal = JsonElementKt.getBooleanOrNull(prim);
                highlight = boolVal instanceof Boolean ? (Boolean) boolVal : null;
            }

            // A missing highlight key, or one whose value is not a boolean, counts as false.
            boolean highlightBool = highlight != null ? highlight : false;

            // An ink of exactly "highlight" gets only the background constant, with zero ink
            // colour and no weight. Any other ink sets the foreground colour and adds medium
            // weight for a "marker-" prefix. It uses the same background only when highlight is
            // true, and is otherwise left unspecified.
            SpanStyle spanStyle = ink.equals("highlight") ?
                new SpanStyle(0L, 0L, null, null,
                    null, null, null, 0L,
                    null, null, null,
                    f0_2.d(4293787433L), null, null, 63487) :
                new SpanStyle(inkColor, 0L,
                    StringsKt.startsWith(ink, "marker-", false) ? y2.r_2.Medium : null, null,
                    null, null, null, 0L,
                    null, null, null,
                    highlightBool ? f0_2.d(4293787433L) : q_2.UNSPECIFIED, null, null, 63482);

            ((List)mutableTextSpanStyles).add(new TextSpan(spanStyle, startInt, endInt, ""));
        }

        String styledString = cleanText.toString();
        List spanList = new ArrayList(mutableTextSpanStyles.size());
        int spanListSize = ((List)mutableTextSpanStyles).size();

        // Each collected span goes through clampTo with the text length, and the spans reach
        // StyledText in mark order.
        for(int i = 0; i < spanListSize; ++i) {
            TextSpan spanStyle = (TextSpan)mutableTextSpanStyles.get(i);
            spanList.add(spanStyle.clampTo(cleanText.length()));
        }

        return new StyledText(styledString, spanList);
    }

    /**
     * Every attribute lookup sits behind a null check, so a null attributes object yields the full
     * default style, including its own fallback ink.
     */
    public static final l0_2 toTextStyle(JsonObject attributes, Map fontFamilyCache) {
        Intrinsics.checkNotNullParameter(fontFamilyCache, "fonts");

        // Fallback ink, replaced by a valid "#rrggbb" value when present
        long ink = attributes != null ? 4279647074L : 4281153843L;
        if (attributes != null) {
            JsonElement inkElement = (JsonElement) attributes.get("ink");
            if (inkElement != null) {
                String inkHex = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(inkElement));
                // matches() requires the whole string to be "#" plus six hex digits, so "#336699"
                // is accepted while "336699" or "#336699ff" keep the fallback. For "#336699" the
                // digits parse to 0x336699, and the OR sets the top byte, giving 0xff336699.
                if (inkHex != null && Pattern.compile("#[a-fA-F0-9]{6}").matcher(inkHex).matches()) {
                    String hexDigits = inkHex.substring(1);
                    CharsKt.checkRadix(16);
                    ink = Long.parseLong(hexDigits, 16) | 0xff000000L;
                }
            }
        }
        long inkColor = f0_2.d(ink);

        JsonElement fontElement;
        String fontKey;
        if (attributes != null && (fontElement = (JsonElement) attributes.get("font")) != null) {
            fontKey = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(fontElement));
        } else {
            fontKey = null;
        }
        // A font key with no family in the caller's map falls back to sans serif.
        FontFamily cachedFamily = (FontFamily) fontFamilyCache.get(fontKey);
        FontFamily fontFamily = cachedFamily == null ? FontFamily.SANS_SERIF : cachedFamily;

        // The size starts at 20 and is replaced only when the value passes StringNumbers.isNumeric
        // and then parses as a float; otherwise the default stays.
        float fontSizeDp = 20.0F;
        if (attributes != null) {
            JsonElement sizeElement = (JsonElement) attributes.get("size");
            if (sizeElement != null) {
                String sizeText = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(sizeElement));
                Float parsedSize = null;
                try {
                    if (StringsKt.toFloatOrNull(sizeText) != null) {
                        parsedSize = Float.parseFloat(sizeText);
                    }
                } catch (NumberFormatException e) {
                    // not a number; the default size is kept
                }
                if (parsedSize != null) {
                    fontSizeDp = parsedSize;
                }
            }
        }

        // The parsed or default size is passed to ChildModifiers.clamp with bounds 12 and 36, then
        // converted by ColorConverter.toFixed into the long size value that TextStyle takes.
        float clampedFontSizeDp = RangesKt.coerceIn(fontSizeDp, 12f, 36f);

        long textSizeFx = t6.a_2.pack(clampedFontSizeDp, 4294967296L);

        // Bold, italic and underline are turned on only when JsonElements.asBoolean returns
        // Boolean.TRUE; a missing key or any other result leaves them off.
        y2.r_2 fontWeightBold = attributes != null && attributes.get("bold") != null
            ? Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive((JsonElement)attributes.get("bold"))), Boolean.TRUE)
                ? y2.r_2.k
                : y2.r_2.Normal
            : y2.r_2.Normal;

        boolean italic = attributes != null && attributes.get("italic") != null
            ? Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive((JsonElement)attributes.get("italic"))), Boolean.TRUE)
            : false;

        boolean underline = attributes != null && attributes.get("underline") != null
            ? Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive((JsonElement)attributes.get("underline"))), Boolean.TRUE)
            : false;

        TextDecoration decoration = underline
            ? TextDecoration.UNDERLINE
            : TextDecoration.NONE;

        // Italic maps to FontStyle 1 and upright text to 0; the remaining numeric arguments are
        // the same fixed values on every call.
        return new l0_2(inkColor, textSizeFx, fontWeightBold, new FontStyle(italic ? 1 : 0), fontFamily, 0L, decoration, 0, 0L, 16773072);
    }

}
