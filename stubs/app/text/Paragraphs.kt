// Stand-in for Compose ui text's paragraph measuring on Android (styled text, paragraph styles, measurers, typeface resolution).
package app.text

import android.text.Layout
import android.text.TextPaint

data class BidiRun(val start: Int, val end: Int, val rtl: Boolean)

object Checks {
    @JvmStatic fun reportIllegal(message: String): Nothing = throw IllegalArgumentException(message)
}

class DisplayDensity(val density: Float)

/** FontFamily.Resolver: resolve gives a font's typeface as a state (an ImmutableTypefaceResult once loaded). */
interface FontResolver {
    fun resolve(fontFamily: font.FontFamily?, fontWeight: y2.r_2, fontStyle: Int, fontSynthesis: Int): androidx.compose.runtime.State<Any>
}

/** A resolved typeface that no longer changes (TypefaceResult.Immutable). */
class ImmutableTypefaceResult(override val value: Any) : androidx.compose.runtime.State<Any>

/** A paragraph's resolved typeface state, linked to the one before it (the typeface dirty tracker): resolved its typeface. */
class TypefaceLink(private val result: androidx.compose.runtime.State<Any>, val next: TypefaceLink?) {
    val resolved: Any get() = result.value
}

/** The typeface resolution of a paragraph's styled text: owner the paragraph measurer whose fonts it resolves. */
class TextSpanContext(@JvmField val owner: Any)

object LayoutLines {
    /** The line of an offset; with upstream affinity an offset at a line start belongs to the line before. */
    @JvmStatic fun lineFor(layout: Layout, offset: Int, upstream: Boolean): Int {
        val line = layout.getLineForOffset(offset)
        return if (upstream && line > 0 && offset == layout.getLineStart(line)) line - 1 else line
    }
}

/** A range of text carrying an item: a paragraph style, a span style or a placeholder. */
data class StyledRange(val start: Int, val end: Int, val item: Any?)

class StyledText @JvmOverloads constructor(val text: String, val spans: List<StyledRange>?, val paragraphs: List<StyledRange>? = null) :
    CharSequence by text {
    override fun toString(): String = text

    /** The text from start to end with the spans inside it, rebased (AnnotatedString.subSequence). */
    override fun subSequence(startIndex: Int, endIndex: Int): StyledText =
        StyledText(text.substring(startIndex, endIndex), StyledTexts.spansIn(this, startIndex, endIndex) { true })
}

/** A paragraph style; Int.MIN_VALUE and null stand for unset, which merge fills from the other style. */
data class ParagraphSpec(
    val align: Int, val direction: Int, val lineHeight: Any?, val indent: Any?, val platform: Any?,
    val lineHeightStyle: Any?, val lineBreak: Any?, val hyphens: Any?, val motion: Any?,
) {
    fun merge(other: ParagraphSpec?): ParagraphSpec = if (other == null) this else ParagraphSpec(
        if (other.align != Int.MIN_VALUE) other.align else align,
        if (other.direction != Int.MIN_VALUE) other.direction else direction,
        other.lineHeight ?: lineHeight, other.indent ?: indent, other.platform ?: platform,
        other.lineHeightStyle ?: lineHeightStyle, other.lineBreak ?: lineBreak, other.hyphens ?: hyphens,
        other.motion ?: motion,
    )
}

data class TextStyleSpec(val span: Any?, val paragraph: ParagraphSpec)

/** Orders ranges by start. */
class RangeComparator(private val kind: Int) : Comparator<StyledRange> {
    override fun compare(a: StyledRange, b: StyledRange) = a.start.compareTo(b.start)
}

/** Which spans go into a paragraph: all of them. */
class SpanFilter(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?) = true
}

object StyledTexts {
    /** The spans of text inside start..end that pass filter, rebased to start; null when there are none. */
    @JvmStatic fun spansIn(text: StyledText, start: Int, end: Int, filter: (Any?) -> Boolean): List<StyledRange>? =
        text.spans?.filter { filter(it.item) && overlaps(start, end, it.start, it.end) }
            ?.map { StyledRange(maxOf(it.start, start) - start, minOf(it.end, end) - start, it.item) }
            ?.takeIf { it.isNotEmpty() }

    /** Whether two ranges share text, or an empty one lies inside the other. */
    @JvmStatic fun overlaps(start: Int, end: Int, otherStart: Int, otherEnd: Int): Boolean =
        maxOf(start, otherStart) < minOf(end, otherEnd) ||
            (start == end && otherStart <= start && start <= otherEnd) ||
            (otherStart == otherEnd && start <= otherStart && otherStart <= end)
}

/** Measures one paragraph's text with a plain paint. */
class ParagraphMeasurer(
    val text: String, val style: TextStyleSpec, val spans: List<StyledRange>, val placeholders: List<StyledRange>,
    val fonts: FontResolver, val density: DisplayDensity,
) {
    private val paint = TextPaint()

    /** The last typeface state resolved for its text's spans. */
    var typefaceLink: TypefaceLink? = null

    fun hasStaleFonts(): Boolean = false

    fun maxWidth(): Float = Layout.getDesiredWidth(text, paint)

    fun minWidth(): Float = text.split(' ', '\n').maxOfOrNull { Layout.getDesiredWidth(it, paint) } ?: 0f
}

class ParagraphEntry(val measurer: ParagraphMeasurer, val start: Int, val end: Int)

interface TextMeasure {
    fun minWidth(): Float
    fun maxWidth(): Float
    fun hasStaleFonts(): Boolean
}

/**
 * The widest paragraph's minimum (mode 0) or maximum (mode 1) width, over the paragraph entries
 * its owner holds as shared (read through getShared, so that this stand-in compiles without it).
 */
class WidthCalculation(private val owner: Any, private val mode: Int) : () -> Float {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Float = (owner.javaClass.getMethod("getShared").invoke(owner) as List<ParagraphEntry>)
        .maxOfOrNull { if (mode == 0) it.measurer.minWidth() else it.measurer.maxWidth() } ?: 0f
}
