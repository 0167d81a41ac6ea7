/*
 * Implements many small three-argument lambdas in one class: kind picks the body, and target and
 * value hold what that body captured. Kind 0 puts a resolved typeface span on a text range. Kind 1
 * picks a pager fling target from two bounds. Kinds 2 to 11 are content bodies that take a
 * UiComposer and change flags in the second and third arguments, and either emit labels or menu
 * entries or skip their group. The remaining kind handles the start of a drag. What first, second
 * and third mean depends on kind, and a mismatched pairing fails at the casts.
 */
package app.ui

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.TypefaceSpan
import g3.m_2 as LayoutDirection
import app.board.AppState
import app.board.BoardActionTask2
import app.board.BoardEditorViewModel
import app.board.BoardIcons
import app.board.BoardOption
import app.board.GuestContribution
import app.board.LocalizedStrings
import app.board.Note
import app.board.PublicBoardView
import app.board.SemanticsLabeler
import app.board.StoreOffer
import app.text.TypefaceLink
import kotlinx.coroutines.channels.Channel as createChannel
import app.scroll.k0_2
import font.FontFamily
import app.text.FontResolver
import y2.r_2 as FontWeight
import app.text.ImmutableTypefaceResult
import app.geometry.Position
import w.d1_2 as DragNode
import app.gesture.DragStartEvent
import scroll.LayoutAxis as Orientation
import d2.u_2 as PointerChange
import app.scroll.g0_2 as PagerScrollState
import y0.w0_2
import y0.r_2
import app.text.ParagraphMeasurer as ParagraphFonts
import u2.d0_2 as SpanStyleData
import app.text.TextSpanContext
import e2.d_2 as MotionTracker
import t6.a_2.g as trackChange
import fa.m_2
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import za.e_2
import za.e

/**
 * Three-argument callback whose behaviour is chosen by [kind]; [target] and [value] are the captured values.
 */
class ComposeContentFactory(
    val kind: Int,
    val target: Any?,
    val value: Any?
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
        0 -> {
            // applies the resolved typeface of a span style to a text range
            val spannable = target as Spannable
            val context = value as TextSpanContext
            val style = first as SpanStyleData
            val start = second as Int
            val end = third as Int
            val fontFamily = style.fontFamily
            // Absent style attributes get fixed fallbacks, so the resolver always receives four
            // concrete values.
            val fontWeight = style.fontWeight ?: FontWeight.Normal
            val fontStyle = style.fontStyle?.value ?: 0
            val fontSynthesis = style.fontSynthesis?.value ?: 65535
            val fonts = context.owner as ParagraphFonts
            val result = (fonts.fonts as FontResolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
            val typeface: Typeface
            // A result that is not immutable is wrapped in a TypefaceLink chained to the
            // paragraph's previous link, which is stored back on the fonts, and the typeface is
            // read through it; an immutable result's value is used directly.
            if (result !is ImmutableTypefaceResult) {
                val link = TypefaceLink(result, fonts.typefaceLink)
                fonts.typefaceLink = link
                typeface = link.resolved as Typeface
            } else {
                typeface = result.value as Typeface
            }
            // 0x21 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
            // range does not take this typeface.
            spannable.setSpan(TypefaceSpan(typeface), start, end, 0x21)
            Unit
        }
        1 -> {
            // picks the fling target among the two bounds from velocity and page offset
            val state = target as PagerScrollState
            val layoutDirection = value as LayoutDirection
            val velocity = first as Float
            var lowerBound = second as Float
            val upperBound = third as Float
            // The state's last move's direction (F) tells whether it scrolls forward.
            var forward = state.F.value as Boolean
            // In a horizontal pager whose direction is not left to right, pages run the other way,
            // so the forward sense is flipped.
            if (state.l().orientation != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                forward = !forward
            }
            val pageSize = state.l().b
            // A zero page size yields offset 0 instead of dividing by zero.
            // The offset is the current page's offset fraction over the spaced page size.
            val pageOffset = if (pageSize == 0) 0f else (state.d.d as y0.a1_2).h() * state.n() / pageSize
            // toInt truncates toward zero, so the fraction keeps the offset's sign: 1.3 gives 0.3
            // and -1.3 gives -0.3, which is why abs is applied below.
            val pageFraction = pageOffset - pageOffset.toInt()
            // 0: below the fling threshold, 1: positive velocity, 2: negative velocity
            val direction = if (abs(velocity) < state.q.B(k0_2.b)) {
                0
            } else if (velocity > 0f) {
                1
            } else {
                2
            }
            when (direction) {
                0 -> {
                    // For a slow fling, a fraction past one half takes the upper bound when
                    // scrolling forward. Otherwise, an offset that reaches the switch threshold
                    // takes the upper bound when not scrolling forward. The threshold is capped at
                    // half the spaced page size and expressed as a fraction of it, so 56px over a
                    // 200px page gives 0.28. Failing both, the bound with the smaller magnitude
                    // wins, and a tie goes to the upper bound.
                    val useUpper = if (abs(pageFraction) > 0.5f) {
                        forward
                    } else if (abs(pageOffset) >= abs(
                            min(state.q.B(k0_2.a), state.n() / 2f) /
                                state.n()
                        )
                    ) {
                        !forward
                    } else {
                        !(abs(lowerBound) < abs(upperBound))
                    }
                    if (useUpper) {
                        lowerBound = upperBound
                    }
                }
                // A fast positive fling takes the upper bound, and a fast negative one keeps the
                // lower bound.
                1 -> lowerBound = upperBound
                2 -> {}
                else -> lowerBound = 0f
            }
            // The result is returned through lowerBound, which is overwritten only when the upper
            // bound is chosen.
            lowerBound
        }
        2 -> {
            val strings = target as List<*>
            val option = value as GuestContribution
            val composer = second as r_2
            val changed = third as Int
            // shouldExecute gets bit 0 of changed and whether the 0x11 bits differ from exactly
            // 16. Changed 16 passes 0 and false, and changed 17 passes 1 and true. When it returns
            // false, the group is skipped instead of emitted; the same test guards every content
            // kind below.
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // Entry 12 of strings is shown for a selected option and entry 11 otherwise, so
                // the list needs at least 13 entries.
                v0.j3_2.b(strings[if (option.hidden) 12 else 11] as String, null, 0L, 0L, null, null, 0L, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }
        3 -> {
            val strings = target as List<*>
            val json = value as JsonObject
            val composer = second as r_2
            val changed = third as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val label = strings[8]
                // A missing symbol key and a JSON null both leave text null, which shows as an
                // empty string after the label. A symbol that is not a primitive makes
                // jsonPrimitive throw.
                val symbol = json["symbol"]
                var text: String? = null
                if (symbol != null) {
                    val primitive = symbol.jsonPrimitive
                    if (primitive !is JsonNull) {
                        text = primitive.content
                    }
                }
                val shown = text ?: ""
                v0.j3_2.b("$label: $shown", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131070)
            } else {
                composer.V()
            }
            Unit
        }
        4 -> {
            val strings = target as List<*>
            val items = value as e_2
            val composer = second as r_2
            val changed = third as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // Entry 6 is used when items.e is empty and entry 5 otherwise.
                v0.j3_2.b(strings[if (items.e.isEmpty()) 6 else 5] as String, null, 0L, 0L, null, null, 0L, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }
        5 -> {
            val strings = target as List<*>
            val text = value as String
            val composer = second as r_2
            val changed = third as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // The label and text are joined by a middle dot, so label Size with text 12 reads
                // "Size · 12".
                v0.j3_2.b("${strings[7]} \u00b7 $text", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }
        6 -> {
            val profile = target as PublicBoardView
            val strings = value as List<*>
            val composer = second as r_2
            val changed = third as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // The handle is drawn in the headline style read from LocalTypeScale. The status
                // line below uses entry 4 for an active profile and entry 5 otherwise.
                v0.j3_2.b("@" + profile.nickname, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                    (composer.j(v0.o3_2.a) as v0.n3_2).h, composer, 0, 0, 65534)
                v0.j3_2.b(strings[if (profile.published) 4 else 5] as String, null, 0L, 0L, null, null, 0L, 0L, 0, false,
                    0, 0, null, composer, 0, 0, 131070)
            } else {
                composer.V()
            }
            Unit
        }
        7 -> {
            val board = target as BoardOption?
            val appState = value as w0_2
            val composer = second as r_2
            val changed = third as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // A shared board selects the sharedBoards key; a null or private board selects
                // privateBoards.
                val title = LocalizedStrings.localize(
                    (appState.value as AppState).language,
                    if (board != null && board.shared) "sharedBoards" else "privateBoards"
                )
                // The name falls back from the given board to the app's current board and then to
                // the localized switchBoard text, so a null board still produces a label.
                var name = board?.title
                if (name == null) {
                    val current = (appState.value as AppState).board
                    name = if (current != null) {
                        current.title
                    } else {
                        LocalizedStrings.localize((appState.value as AppState).language, "switchBoard")
                    }
                }
                v0.j3_2.b("$title: $name  \u2304", null, 0L, 0L, null, null, 0L, 0L, 2, false, 1, 0, null, composer, 0,
                    3120, 120830)
            } else {
                composer.V()
            }
            Unit
        }
        8 -> {
            val offer = target as StoreOffer
            val appState = value as w0_2
            val composer = second as r_2
            val changed = third as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                v0.j3_2.b(
                    offer.price + " \u00b7 " +
                        LocalizedStrings.localize((appState.value as AppState).language, offer.plan),
                    null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                )
            } else {
                composer.V()
            }
            Unit
        }
        9 -> {
            val fonts = target as Map<*, *>
            val key = value as String
            val composer = second as r_2
            val changed = third as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // fonts[key] is null for an absent key, and the sample text is then drawn with a
                // null font family.
                v0.j3_2.b("Aa", null, 0L, 0L, null, fonts[key] as FontFamily?, 0L, 0L, 0, false, 1, 0,
                    (composer.j(v0.o3_2.a) as v0.n3_2).o, composer, 6, 3072, 57278)
            } else {
                composer.V()
            }
            Unit
        }
        10 -> {
            val state = target as AppState
            val note = value as Note
            val composer = second as r_2
            val changed = third as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val notes = state.board?.notes
                // position of the note on the current board, 0 without a board, -1 when absent
                val index = if (notes != null) notes.indexOfFirst { it.id == note.id } else 0
                val text = "#" + m_2.p0((index + 1).toString(), 2)
                val style = (composer.j(v0.o3_2.a) as v0.n3_2).o
                // The remembered callback is rebuilt only when state is a different instance or
                // the slot is still empty, so recompositions with the same state reuse it.
                val stateChanged = composer.h(state)
                var onSemantics = composer.P()
                if (stateChanged || onSemantics === y0.n_2.a) {
                    onSemantics = SemanticsLabeler(state, 0)
                    composer.k0(onSemantics)
                }
                v0.j3_2.b(text, r2.k_2.a(k1.o.a, false, onSemantics as w9.c_2), 0L, 0L, null, null,
                    0L, 0L, 0, false, 1, 0, style, composer, 0, 3072, 57340)
            } else {
                composer.V()
            }
            Unit
        }
        11 -> {
            val state = target as w0_2
            val controller = value as BoardEditorViewModel
            val composer = second as r_2
            val changed = third as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val firstIcon = BoardIcons.firstMenuIcon
                // Each BoardActionTask2 is remembered on its own and rebuilt when state or controller
                // changes or its slot is empty. The two actions differ only in the code passed
                // with them, 25 or 26.
                val firstChanged = composer.f(state) or composer.h(controller)
                var firstAction = composer.P()
                val empty = y0.n_2.a
                if (firstChanged || firstAction === empty) {
                    firstAction = BoardActionTask2(controller, state, 25)
                    composer.k0(firstAction)
                }
                @Suppress("UNCHECKED_CAST")
                v0.o.b(firstIcon, firstAction as () -> Unit, null, null, false, null, null, composer, 6, 508)
                val secondIcon = BoardIcons.secondMenuIcon
                val secondChanged = composer.f(state) or composer.h(controller)
                var secondAction = composer.P()
                if (secondChanged || secondAction === empty) {
                    secondAction = BoardActionTask2(controller, state, 26)
                    composer.k0(secondAction)
                }
                @Suppress("UNCHECKED_CAST")
                v0.o.b(secondIcon, secondAction as () -> Unit, null, null, false, null, null, composer, 6, 508)
            } else {
                composer.V()
            }
            Unit
        }
        else -> {
            // drag start: starts the event loop once, records the down change and reports the start offset
            val node = target as DragNode
            val tracker = value as MotionTracker
            val down = first as PointerChange
            val change = second as PointerChange
            val slop = third as Position
            // The drag's running offset is reset on every call, even when canDrag rejects the
            // pointer.
            node.B = 0L
            if (node.canDrag(down)) {
                // The channel is created once and reused. isDragging is set before the launch, so
                // a later drag start does not launch another processDragEvents loop while this one
                // is marked active.
                if (!node.isDragging) {
                    if (node.y == null) {
                        node.y = createChannel<Any?>(Int.MAX_VALUE)
                    }
                    node.isDragging = true
                    node.coroutineScope.launch { node.processDragEvents() }
                }
                // The tracker is fed the down change, not the current change.
                trackChange(tracker, down, 0L)
                // The posted start offset comes from the current change's position combined with
                // slop, not from the down position.
                val offset = q1.b_2.d(change.c, slop.packedValue)
                // The safe call skips posting when no channel exists.
                node.y?.trySend(DragStartEvent(offset))
            }
            Unit
        }
    }
}
