/*
 * Renders a block of template text inside a constraint-aware scope, either as one styled text or,
 * when the parsed text holds checklist markers, as a column of rows with toggleable checkboxes.
 * invoke turns the text into styled text with RichTextUtils and splits it into lines with
 * ChecklistParser. It then picks a style whose font size may be capped and emits composer groups
 * and nodes in a strict start and end order. Each checklist row slices the same styled text by its
 * line offsets, and toggling reaches onToggle through an action built with the line.
 */
package app.board;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlinx.serialization.json.JsonArray;
import app.layout.ModifierKt;
import app.layout.ModifierLambda;
import app.text.StyledText;
import u2.l0_2;
import semantics.SemanticRole;
import style.BlockModifiers;
import widgets.Checkboxes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds everything the body reads, so the composer can call invoke again with a scope, itself and
 * a change mask.
 */
public final class TemplateTextBlock implements kotlin.jvm.functions.Function3 {
    public final String text;
    public final JsonArray data;
    /**
     * When true, the font limit can drop to 13sp and the plain-text fallback passes 1 instead of
     * 4.
     */
    public final boolean compact;
    public final l0_2 style;
    /**
     * Prefix for the test tags on indent text and checkbox boxes, joined with the marker offset.
     */
    public final String tag;
    public final boolean enabled;
    public final w9.c_2 onToggle;

    public TemplateTextBlock(String text, JsonArray data, boolean compact, l0_2 style, String tag, boolean enabled, w9.c_2 onToggle) {
        this.text = text;
        this.data = data;
        this.compact = compact;
        this.style = style;
        this.tag = tag;
        this.enabled = enabled;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.c_2 scope = (androidx.compose.foundation.layout.c_2) scopeArg;
        y0.r_2 composer = (y0.r_2) composerArg;
        int intValue = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // Bits 6 hold the scope's change state; when the caller left them clear, the composer is
        // asked, and an unchanged scope adds 2 while a changed one adds 4.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(scope) ? 4 : 2;
        }
        // For example, a mask of 16 with an unchanged scope becomes 18, and 18 & 19 equals 18,
        // which tells shouldExecute that nothing changed and allows the skip.
        if (!composer.S(intValue & 1, (intValue & 19) != 18)) {
            composer.V();
        } else {
            String text = this.text;
            StyledText styledText = RichTextUtils.buildStyledText(text, this.data);
            ArrayList lines = ChecklistParser.parseChecklist(text);
            boolean compact = this.compact;
            // The limit is 13sp only when compact and scope.c() is below 155; for example 120
            // gives 13sp, while 200 or a non-compact block gives 16sp.
            long fontLimit = t6.a_2.z(compact && Float.compare(scope.c(), 155) < 0 ? 13 : 16);
            l0_2 textStyle = this.style;
            // Capping always applies in compact mode; otherwise it applies only when some parsed
            // line carries a checkbox marker, and the scan stops at the first one.
            boolean shrink = true;
            if (!compact) {
                shrink = false;
                Iterator it = lines.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (((ChecklistLine) it.next()).marker != null) {
                        shrink = true;
                        break;
                    }
                }
            }
            if (shrink) {
                long fontSize = textStyle.span.fontSize;
                // Cap a specified font size at the limit
                if ((0xff00000000L & fontSize) != 0L) {
                    // Both sizes are checked as comparable before their values are compared; an
                    // 18sp style with a 16sp limit is copied with fontLimit as its size, while
                    // 14sp stays as it is.
                    t6.a_2.checkArithmetic(fontSize, fontLimit);
                    if (Float.compare(t6.a_2.value(fontSize), t6.a_2.value(fontLimit)) > 0) {
                        textStyle = l0_2.copy(textStyle, 0L, fontLimit, null, null, 0L, 0L, null, 16777213);
                    }
                }
            }
            // The first line with a marker switches to the checklist layout, which returns from
            // inside the loop. The plain-text fallback below runs only when no line has a marker,
            // including when lines is empty.
            if (!lines.isEmpty()) {
                Iterator it2 = lines.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    if (((ChecklistLine) it2.next()).marker != null) {
                        composer.a0(-1069192666);
                        composer.p(false);
                        k1.o modifier = k1.o.a;
                        k1.r_2 columnModifier = BlockModifiers.base(modifier);
                        // The measure policy is stored on first composition, while the slot still
                        // holds the empty marker, and the same instance is read back afterwards.
                        Object remembered = composer.P();
                        y0.s0_2 empty = y0.n_2.a;
                        if (remembered == empty) {
                            remembered = FlowRowMeasurePolicy.instance;
                            composer.k0(remembered);
                        }
                        h2.m0_2 columnPolicy = (h2.m0_2) remembered;
                        int hashCode = Long.hashCode(composer.T);
                        y0.k1_2 locals = composer.l();
                        k1.r_2 materialized = k1.a_2.c(columnModifier, composer);
                        j2.i.a.getClass();
                        j2.a0_2 factory = j2.h_2.b;
                        // A node is built from the factory only while inserting; on recomposition
                        // the existing node is reused, so the setters below must run in the same
                        // order either way.
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.n0();
                        }
                        y0.b_2.y(columnPolicy, j2.h_2.e, composer);
                        y0.b_2.y(locals, j2.h_2.d, composer);
                        j2.g_2 setKeyHash = j2.h_2.f;
                        // The key hash is written only when inserting or when it differs from the
                        // remembered one.
                        if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode)) {
                            u.o0_2.f(hashCode, composer, hashCode, setKeyHash);
                        }
                        y0.b_2.y(materialized, j2.h_2.c, composer);
                        composer.a0(485855015);
                        // Lines go through Lists.limit with 32, which bounds how many rows the
                        // column emits however long the text is.
                        for (ChecklistLine line : (List<ChecklistLine>) CollectionsKt.take(lines, 32)) {
                            Integer markerStart = line.marker;
                            int end = line.end;
                            int start = line.start;
                            // Lines without a marker show their slice from start to end, keeping
                            // the styling derived from data.
                            if (markerStart == null) {
                                composer.a0(-308347810);
                                v0.j3_2.c(styledText.subSequence(start, end), null, 0L, 0L, 0L, 0L, 2, false, 0, 0, null, null, textStyle, composer, 0, 48, 129022);
                                composer.p(false);
                            } else {
                                composer.a0(-425584565);
                                k1.r_2 rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f);
                                k1.i alignment = k1.c_2.o;
                                a0.y0_2 rowPolicy = a0.w0_2.a(a0.j_2.a, alignment, composer, 48);
                                int hashCode2 = Long.hashCode(composer.T);
                                y0.k1_2 rowLocals = composer.l();
                                k1.r_2 materializedRow = k1.a_2.c(rowModifier, composer);
                                j2.i.a.getClass();
                                j2.a0_2 rowFactory = j2.h_2.b;
                                composer.d0();
                                if (composer.S) {
                                    composer.k(rowFactory);
                                } else {
                                    composer.n0();
                                }
                                j2.g_2 setMeasurePolicy = j2.h_2.e;
                                y0.b_2.y(rowPolicy, setMeasurePolicy, composer);
                                j2.g_2 setLocals = j2.h_2.d;
                                y0.b_2.y(rowLocals, setLocals, composer);
                                j2.g_2 setRowKeyHash = j2.h_2.f;
                                if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode2)) {
                                    u.o0_2.f(hashCode2, composer, hashCode2, setRowKeyHash);
                                }
                                j2.g_2 setModifier = j2.h_2.c;
                                y0.b_2.y(materializedRow, setModifier, composer);
                                int markerIndex = markerStart;
                                String str = this.tag;
                                // Text before the marker becomes a separate tagged indent: with
                                // start 10 and markerStart 14, characters 10 to 13 are shown and
                                // tagged tag-indent-14. Both branches open a group, so the end
                                // call after them balances either way.
                                if (markerIndex > start) {
                                    composer.a0(-1044971766);
                                    v0.j3_2.c(styledText.subSequence(start, markerStart), androidx.compose.ui.platform.a_2.a(modifier, str + "-indent-" + markerStart), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, textStyle, composer, 0, 0, 131068);
                                } else {
                                    composer.a0(-1047070776);
                                }
                                composer.p(false);
                                float boxSize = 48;
                                k1.r_2 boxModifier = androidx.compose.foundation.layout.d_2.m(modifier, boxSize);
                                boolean checked = line.checked;
                                SemanticRole role = new SemanticRole(1);
                                w9.c_2 onToggle = this.onToggle;
                                // The toggle action is rebuilt only on first composition or when
                                // onToggle or the line changed, so an unchanged line keeps the
                                // same instance.
                                boolean toggleChanged = composer.f(onToggle) | composer.f(line);
                                Object toggleAction = composer.P();
                                if (toggleChanged || toggleAction == empty) {
                                    toggleAction = new ModifierLambda(7, onToggle, line);
                                    composer.k0(toggleAction);
                                }
                                w9.c_2 onValueChange = (w9.c_2) toggleAction;
                                boolean enabled = this.enabled;
                                // The box carries the toggle behaviour with the line's checked
                                // state, the enabled flag and a role. It is tagged with tag and
                                // the marker offset, for example card-14.
                                k1.r_2 toggleModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.selection.b_2.c(boxModifier, checked, enabled, role, onValueChange), str + "-" + markerStart);
                                // The semantics action is keyed on the full text as well as the
                                // line, so editing the text rebuilds it even when the line is
                                // equal.
                                boolean semanticsChanged = composer.f(text) | composer.f(line);
                                Object semanticsAction = composer.P();
                                if (semanticsChanged || semanticsAction == empty) {
                                    semanticsAction = new ModifierLambda(8, text, line);
                                    composer.k0(semanticsAction);
                                }
                                k1.r_2 semanticModifier = r2.k_2.a(toggleModifier, false, (w9.c_2) semanticsAction);
                                h2.m0_2 boxPolicy = ModifierKt.styleFor(k1.c_2.i, false);
                                int hashCode3 = Long.hashCode(composer.T);
                                y0.k1_2 boxLocals = composer.l();
                                k1.r_2 materializedBox = k1.a_2.c(semanticModifier, composer);
                                composer.d0();
                                if (composer.S) {
                                    // The box node comes from the same constructor as the row;
                                    // only its policy, locals and modifier differ.
                                    composer.k(rowFactory);
                                } else {
                                    composer.n0();
                                }
                                y0.b_2.y(boxPolicy, setMeasurePolicy, composer);
                                y0.b_2.y(boxLocals, setLocals, composer);
                                if (composer.S || !Intrinsics.areEqual(composer.P(), hashCode3)) {
                                    u.o0_2.f(hashCode3, composer, hashCode3, setRowKeyHash);
                                }
                                y0.b_2.y(materializedBox, setModifier, composer);
                                // The checkbox shows line.checked at the same 48 size inside the
                                // toggleable box and uses the same enabled flag.
                                Checkboxes.checkbox(line.checked, null, androidx.compose.ui.graphics.a_2.c(androidx.compose.foundation.layout.d_2.m(modifier, boxSize), 0.0f, null, 524284), enabled, null, composer, 432, 48);
                                composer.p(true);
                                // The label is sliced from textStart to end, separately from the
                                // indent slice from start to markerStart.
                                StyledText lineText = styledText.subSequence(line.contentStart, end);
                                if (!(1.0f > 0.0)) {
                                    app.text.Checks.reportIllegal("invalid weight; must be greater than zero");
                                }
                                // A weight of 1 with fill lets the label take the row width left
                                // after the indent and the box.
                                v0.j3_2.c(lineText, new LayoutWeightElement(1.0f, true), 0L, 0L, 0L, 0L, 2, false, 0, 0, null, null, textStyle, composer, 0, 48, 129020);
                                composer.p(true);
                                composer.p(false);
                            }
                        }
                        // Closes the per-line group and then the column node before the early
                        // return.
                        composer.p(false);
                        composer.p(true);
                        return Unit.INSTANCE;
                    }
                }
            }
            composer.a0(-1067541978);
            // Without markers, the whole styled text is shown once, passing 1 when compact and 4
            // otherwise.
            v0.j3_2.c(styledText, null, 0L, 0L, 0L, 0L, 2, false, compact ? 1 : 4, 0, null, null, textStyle, composer, 0, 48, 120830);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
