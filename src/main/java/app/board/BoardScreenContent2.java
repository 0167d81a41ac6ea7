/*
 * A composable body object whose behaviour is chosen by kind. With kind 0, f tags the fill
 * modifier and passes a new kind-1 copy of itself, wrapped by g1.j_2.d, into v0.b3_2.a. With any
 * other kind, f picks a colour list from the night flag of the AppState held in uiState and
 * passes a NoteScreenContent built from the same fields into a0.d_2.a. Every other field is only
 * carried through, so both instances and the NoteScreenContent share the same state holders, lists
 * and callbacks.
 */
package app.board;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.Map;

public final class BoardScreenContent2 implements w9.e_2 {
    /**
     * Selects the branch in f: 0 takes the first case and every other value takes the default
     * case. The copy that kind 0 builds always uses 1.
     */
    public final int kind;
    public final y0.w0_2 accent;
    public final List actions;
    public final y0.w0_2 background;
    public final y0.w0_2 bodyColor;
    public final y0.w0_2 border;
    public final BoardEditorViewModel store;
    public final y0.b1_2 shape;
    public final y0.w0_2 enabled;
    public final y0.w0_2 elevation;
    public final List entries;
    public final Map extras;
    public final w9.e_2 footer;
    public final y0.w0_2 foreground;
    public final y0.w0_2 gap;
    public final y0.w0_2 headerColor;
    public final y0.w0_2 hint;
    public final List items;
    public final y0.w0_2 margin;
    public final List options;
    public final y0.w0_2 padding;
    public final y0.w0_2 pressed;
    public final y0.n2_2 scrollState;
    public final y0.w0_2 focused;
    public final y0.w0_2 selection;
    public final y0.w0_2 hovered;
    public final w9.e_2 content;
    public final y0.w0_2 leadingIcon;
    public final y0.w0_2 iconSize;
    public final y0.w0_2 subtitle;
    public final y0.w0_2 tint;
    public final y0.w0_2 overlay;
    public final kotlinx.coroutines.CoroutineScope dispatcher;
    public final String title;
    public final y0.w0_2 titleState;
    public final y0.w0_2 trailing;
    public final y0.w0_2 tertiary;
    public final y0.w0_2 quaternary;
    public final y0.w0_2 trailingIcon;
    public final y0.w0_2 textStyle;
    public final y0.w0_2 uiState;
    public final List sections;
    public final w9.g_2 layoutSpec;
    public final y0.w0_2 visible;
    public final y0.w0_2 modifier;

    /**
     * Parameters are matched to fields by position, and several names differ from the field they
     * fill: selection goes to leadingIcon, leadingIcon to selection, columns to title, title to
     * titleState, tilt to padding and padding to textStyle. A new argument must therefore be
     * placed by the assignment list below, not by its name.
     */
    public BoardScreenContent2(y0.w0_2 viewState, BoardEditorViewModel store, w9.e_2 content, kotlinx.coroutines.CoroutineScope dispatcher, y0.w0_2 selection, y0.w0_2 selection2, y0.w0_2 title, y0.w0_2 expandedSection, List groups, y0.w0_2 leadingIcon, List options, y0.w0_2 trailingIcon, w9.e_2 bottomBar, List tabs, w9.g_2 modifier, y0.w0_2 titleText, y0.w0_2 bodyText, List statusBarColor, String columns, List actions, y0.w0_2 bodyFont, y0.w0_2 opacity, y0.w0_2 paddingValues, y0.w0_2 scrim, y0.w0_2 scale, y0.w0_2 animationSpec, y0.b1_2 cornerRadius, y0.w0_2 itemHeight, y0.w0_2 unfoldRadiusPx, y0.w0_2 tilt, y0.w0_2 scrollPaddingPx, y0.w0_2 boxShadow, y0.w0_2 textShadow, y0.w0_2 color, y0.w0_2 padding, y0.w0_2 textSmall, y0.w0_2 topPadding, Map overlay, y0.w0_2 scrollableState, y0.w0_2 pinnedHeader, y0.w0_2 statusBarMargin, y0.w0_2 clockText, y0.n2_2 clockSize, y0.w0_2 clockStyle, int i) {
        this.kind = i;
        this.uiState = viewState;
        this.store = store;
        this.content = content;
        this.dispatcher = dispatcher;
        this.leadingIcon = selection;
        this.trailingIcon = selection2;
        this.titleState = title;
        this.subtitle = expandedSection;
        this.items = groups;
        this.selection = leadingIcon;
        this.options = options;
        this.accent = trailingIcon;
        this.footer = bottomBar;
        this.sections = tabs;
        this.layoutSpec = modifier;
        this.headerColor = titleText;
        this.bodyColor = bodyText;
        this.entries = statusBarColor;
        this.title = columns;
        this.actions = actions;
        this.hint = bodyFont;
        this.enabled = opacity;
        this.visible = paddingValues;
        this.focused = scrim;
        this.pressed = scale;
        this.hovered = animationSpec;
        this.shape = cornerRadius;
        this.elevation = itemHeight;
        this.border = unfoldRadiusPx;
        this.padding = tilt;
        this.margin = scrollPaddingPx;
        this.tint = boxShadow;
        this.background = textShadow;
        this.foreground = color;
        this.textStyle = padding;
        this.iconSize = textSmall;
        this.gap = topPadding;
        this.extras = overlay;
        this.trailing = scrollableState;
        this.tertiary = pinnedHeader;
        this.quaternary = statusBarMargin;
        this.overlay = clockText;
        this.scrollState = clockSize;
        this.modifier = clockStyle;
    }

    // kind 0 builds the scaffold, any other kind builds the gradient-backed content inside it
    @Override
    public final Object f(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                y0.r_2 composer = (y0.r_2) composerObj;
                int changed = (Integer) changedObj;
                // The body runs only when composer.S accepts the low bit of changed together with
                // the test that the low two bits are not 2 (for changed = 2 that second argument
                // is false). Otherwise composer.V() is called instead.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Passes every field back in the constructor's parameter order, so each value
                    // lands in the field of the same name in the copy (this.leadingIcon goes in as
                    // selection and returns to leadingIcon); only kind changes, to 1. The modifier
                    // is the fill element tagged with "almedor-root", and the q value is read
                    // through composer.j from v0.v0_2.a.
                    v0.b3_2.a(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c, "almedor-root"), null, r1.q_2.f, ((v0.t0_2) composer.j(v0.v0_2.a)).q, 0.0f, 0.0f, null, g1.j_2.d(2076541517, new BoardScreenContent2(this.uiState, this.store, this.content, this.dispatcher, this.leadingIcon, this.trailingIcon, this.titleState, this.subtitle, this.items, this.selection, this.options, this.accent, this.footer, this.sections, this.layoutSpec, this.headerColor, this.bodyColor, this.entries, this.title, this.actions, this.hint, this.enabled, this.visible, this.focused, this.pressed, this.hovered, this.shape, this.elevation, this.border, this.padding, this.margin, this.tint, this.background, this.foreground, this.textStyle, this.iconSize, this.gap, this.extras, this.trailing, this.tertiary, this.quaternary, this.overlay, this.scrollState, this.modifier, 1), composer), composer, 12583302, 114);
                } else {
                    composer.V();
                }
                // Both the run path and the skip path return the same h9.a0_2.a value.
                return h9.a0_2.a;
            }
            default: {
                y0.r_2 composer = (y0.r_2) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
                    y0.w0_2 uiState = this.uiState;
                    List colors;
                    // Reads the current AppState from uiState each time this branch runs. A
                    // night state gives a two-colour list and any other state a three-colour list;
                    // r7.e_2.p turns whichever list is chosen into the value given to
                    // androidx.compose.foundation.a_2.a on the fill element.
                    if (((AppState) uiState.getValue()).night) {
                        colors = i9.k_2.Q(new r1.q_2[]{new r1.q_2(r1.f0_2.d(4280297006L)), new r1.q_2(r1.f0_2.d(4280295974L))});
                    } else {
                        colors = i9.k_2.Q(new r1.q_2[]{new r1.q_2(r1.f0_2.d(4294964182L)), new r1.q_2(r1.f0_2.d(4294965220L)), new r1.q_2(r1.f0_2.d(4294965741L))});
                    }
                    k1.r_2 backgroundModifier = androidx.compose.foundation.a_2.a(fillElement, r7.e_2.p(colors), null, 6);
                    // NoteScreenContent takes store, content and dispatcher before uiState, unlike
                    // this class, which takes uiState first. The remaining fields follow in the
                    // same order as here, ending with modifier, and no kind value is passed.
                    a0.d_2.a(backgroundModifier, null, g1.j_2.d(2089786295, new NoteScreenContent(this.store, this.content, this.dispatcher, uiState, this.leadingIcon, this.trailingIcon, this.titleState, this.subtitle, this.items, this.selection, this.options, this.accent, this.footer, this.sections, this.layoutSpec, this.headerColor, this.bodyColor, this.entries, this.title, this.actions, this.hint, this.enabled, this.visible, this.focused, this.pressed, this.hovered, this.shape, this.elevation, this.border, this.padding, this.margin, this.tint, this.background, this.foreground, this.textStyle, this.iconSize, this.gap, this.extras, this.trailing, this.tertiary, this.quaternary, this.overlay, this.scrollState, this.modifier), composer), composer, 3072);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
        }
    }
}
