/*
 * Renders the body of a note card inside a full-size box padded by 8. A note whose
 * protectedEnvelope is set shows only a lock glyph; any other note shows its formatted text. In
 * both cases the note's item row follows through BoardPagerKt.noteItem. The constructor captures
 * everything the body needs, and uiState is read as an AppState at each pass. That state decides
 * whether the text can be edited. The text-change callback is read back from the composer and
 * rebuilt only when the view model or note changes.
 */
package app.board;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.Map;

public final class NoteCardContent3 implements w9.f_2 {

    public final Note note;
    public final float topPadding;
    public final float bottomPadding;
    public final Map colors;
    public final BoardEditorViewModel viewModel;
    public final boolean enabled;
    public final List items;
    public final y0.w0_2 uiState;

    public NoteCardContent3(Note note, float topPadding, float bottomPadding, Map colors, BoardEditorViewModel viewModel, boolean enabled, List items, y0.w0_2 uiState) {
        this.note = note;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.colors = colors;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.items = items;
        this.uiState = uiState;
    }

    @Override
    public final Object c(Object $this$Card, Object $composer, Object changed) {
        a0.z_2 cardScope = (a0.z_2) $this$Card;
        y0.r_2 composer = (y0.r_2) $composer;
        int changedBits = (Integer) changed;
        x9.j_2.e(cardScope, "$this$Card");
        // When composer.S returns false, composer.V() runs instead and nothing below is emitted on
        // this pass.
        if (composer.S(changedBits & 1, (changedBits & 0x11) != 16)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            k1.r_2 boxModifier = androidx.compose.foundation.layout.a_2.k(fillMaxSize, 8);
            h2.m0_2 measurePolicy = a0.p_2.d(k1.c_2.e, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            y0.k1_2 localMap = composer.l();
            k1.r_2 materialized = k1.a_2.c(boxModifier, composer);
            j2.i.a.getClass();
            j2.a0_2 factory = j2.h_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            y0.b_2.y(measurePolicy, j2.h_2.e, composer);
            y0.b_2.y(localMap, j2.h_2.d, composer);
            j2.g_2 setCompositeKeyHash = j2.h_2.f;
            // The composite key hash is written only for a new node or when the value stored in
            // the composer differs, so an unchanged hash is not written again.
            if (composer.S || !x9.j_2.a(composer.P(), compositeKeyHash)) {
                u.o0_2.f(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            y0.b_2.y(materialized, j2.h_2.c, composer);
            composer.a0(-2071194872);
            // Only the vertical sides get padding, from topPadding and bottomPadding; start and
            // end stay 0, so the text keeps the box's full width.
            k1.r_2 textModifier = androidx.compose.foundation.layout.a_2.n(fillMaxSize, 0.0f, this.topPadding, 0.0f, this.bottomPadding, 5);
            // A protected note never exposes its text or marks here. The lock glyph still uses the
            // note's own style and colors, so it matches the card.
            if (this.note.protectedEnvelope != null) {
                composer.a0(-1857468223);
                v0.j3_2.b("\ud83d\udd12", textModifier, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, RichTextUtils.toTextStyle(this.note.style, this.colors), composer, 6, 0, 65532);
                // Each branch closes the group it opened with a0 before noteItem runs, so both
                // paths leave the composer balanced.
                composer.p(false);
            } else {
                composer.a0(-1857463431);
                String text = this.note.text;
                kotlinx.serialization.json.JsonArray marks = this.note.marks;
                u2.l0_2 textStyle = RichTextUtils.toTextStyle(this.note.style, this.colors);
                AppState state = (AppState) this.uiState.getValue();
                // Editable unless busy, a viewer, or canEditNotes is explicitly false
                boolean editable;
                if (!state.busy) {
                    if (!x9.j_2.a(state.board != null ? state.board.role : null, "viewer")) {
                        kotlinx.serialization.json.JsonObject permissions;
                        kotlinx.serialization.json.JsonElement canEditNotes;
                        boolean editingDenied;
                        // A missing board, permissions map or canEditNotes entry leaves editing
                        // allowed; only a value equal to Boolean.FALSE after conversion denies it.
                        // Example: busy false, role "editor", canEditNotes false gives editable
                        // false.
                        if (state.board != null && (permissions = state.board.permissions) != null && (canEditNotes = (kotlinx.serialization.json.JsonElement) permissions.get("canEditNotes")) != null) {
                            editingDenied = x9.j_2.a(za.n_2.f(za.n_2.l(canEditNotes)), Boolean.FALSE);
                        } else {
                            editingDenied = false;
                        }
                        editable = !editingDenied;
                    } else {
                        editable = false;
                    }
                } else {
                    editable = false;
                }
                // The non-short-circuit | makes both composer.h calls run on every pass, even when
                // the first already reports a change.
                boolean changedInputs = composer.h(this.viewModel) | composer.h(this.note);
                Object onTextChange = composer.P();
                if (changedInputs || onTextChange == y0.n_2.a) {
                    onTextChange = new app.layout.ModifierLambda(11, this.viewModel, this.note);
                    composer.k0(onTextChange);
                }
                // editable decides whether this text accepts edits, while enabled is passed on
                // separately, so a disabled card can still be marked editable.
                BackupExportKt.showFormattedText(text, marks, textStyle, editable, (w9.c_2) onTextChange, textModifier, g5.k_2.y("checklist-", this.note.id), this.enabled, composer, 0);
                composer.p(false);
            }
            // Runs for protected and plain notes alike. It reads uiState again because state
            // exists only in the text branch.
            BoardPagerKt.noteItem(this.viewModel, (AppState) this.uiState.getValue(), this.note, this.items, this.enabled, composer, 0);
            NoteTools.noteMenu(this.viewModel, (AppState) this.uiState.getValue(), this.note, composer);
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        return h9.a0_2.a;
    }
}
