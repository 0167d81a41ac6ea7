/*
 * Composes a note card: a layout node holding the string at index in texts and two buttons. The
 * first button runs an InsertElementAction built from paper, index, callback, note, texts and three
 * states. The second runs a MenuToggleAction on doodleState and is labelled with content from
 * texts and style. Both actions are stored in composer slots and rebuilt only when a value they
 * capture changes.
 */
package app.board;

import app.autofill.menu.MenuToggleAction;
import app.ui.ComposeContentFactory;
import java.util.List;

// Contenido de la tarjeta de una nota: su texto y dos botones de acción.
public final class NoteDrawKeys implements w9.f_2 {
    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        y0.r_2 composer = (y0.r_2) composerArg;
        int changed = (Integer) changedArg;
        // When the composer reports no change for these arguments, it skips the body and keeps the
        // earlier output.
        if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
        } else {
            k1.r_2 modifier = androidx.compose.foundation.layout.a_2.k(k1.o.a, 12);
            a0.y_2 measurePolicy = a0.w_2.a(a0.j_2.c, k1.c_2.q, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            y0.k1_2 compContext = composer.l();
            k1.r_2 modifierMaterialized = k1.a_2.c(modifier, composer);
            j2.a0_2 factoryShim = j2.h_2.b;
            // Starts the node: while inserting it is created through factoryShim, otherwise the
            // existing one is reused via n0. composer.p(true) at the end closes it, so the two
            // calls must stay paired.
            composer.d0();
            if (composer.S) {
                composer.k(factoryShim);
            } else {
                composer.n0();
            }
            y0.b_2.y(measurePolicy, j2.h_2.e, composer);
            y0.b_2.y(compContext, j2.h_2.d, composer);
            j2.g_2 composeUiNodeSetter = j2.h_2.f;
            // The composite key hash is written only for a new node or when the stored value
            // differs.
            if (composer.S || !x9.j_2.a(composer.P(), keyHash)) {
                u.o0_2.f(keyHash, composer, keyHash, composeUiNodeSetter);
            }
            y0.b_2.y(modifierMaterialized, j2.h_2.c, composer);
            List list = this.texts;
            int index = this.index;
            v0.j3_2.b((String) list.get(index), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((v0.n3_2) composer.j(v0.o3_2.a)).h, composer, 0, 0, 65534);
            y0.w0_2 textState = this.textState;
            // Every value that InsertElementAction captures is checked. Leaving one out would keep
            // a stale action holding old values after that input changes.
            boolean changed2 = composer.f(textState);
            int paper = this.paper;
            boolean changed3 = changed2 | composer.d(paper);
            y0.w0_2 paperState = this.paperState;
            boolean changed4 = changed3 | composer.f(paperState);
            y0.w0_2 doodleState = this.doodleState;
            boolean changed5 = changed4 | composer.f(doodleState);
            boolean changed6 = changed5 | composer.d(index);
            w9.c_2 callback = this.callback;
            boolean changed7 = changed6 | composer.f(callback);
            PublicBoardDraft note = this.note;
            boolean changed8 = changed7 | composer.h(note);
            boolean changed9 = changed8 | composer.h(list);
            Object value = composer.P();
            // y0.n_2.a marks an empty slot, so the first composition always creates and stores the
            // action.
            if (changed9 || value == y0.n_2.a) {
                value = new InsertElementAction(paper, index, callback, note, list, textState, paperState, doodleState);
                composer.k0(value);
            }
            v0.q2_2.h((w9.a_2) value, null, !this.interactive, null, null, null, g1.j_2.d(2011121269, new ButtonLabelComposable(12, list), composer), composer, 805306368, 506);
            // MenuToggleAction captures only doodleState, so only doodleState is checked.
            boolean changed10 = composer.f(doodleState);
            Object value2 = composer.P();
            if (changed10 || value2 == y0.n_2.a) {
                value2 = new MenuToggleAction(12, doodleState);
                composer.k0(value2);
            }
            // Like the first button, this one gets !interactive as its third argument, so both
            // react to interactive in the same way.
            v0.q2_2.h((w9.a_2) value2, null, !this.interactive, null, null, null, g1.j_2.d(88995550, new ComposeContentFactory(4, list, this.style), composer), composer, 805306368, 506);
            composer.p(true);
        }
        return h9.a0_2.a;
    }

    public NoteDrawKeys(List texts, int index, y0.w0_2 textState, int paper, y0.w0_2 paperState, y0.w0_2 doodleState, w9.c_2 callback, PublicBoardDraft note, boolean interactive, kotlinx.serialization.json.JsonArray style) {
        this.texts = texts;
        this.index = index;
        this.textState = textState;
        this.paper = paper;
        this.paperState = paperState;
        this.doodleState = doodleState;
        this.callback = callback;
        this.note = note;
        this.interactive = interactive;
        this.style = style;
    }


    public final List texts;
    public final int index;
    public final y0.w0_2 textState;
    public final int paper;
    public final y0.w0_2 paperState;
    public final y0.w0_2 doodleState;
    public final w9.c_2 callback;
    public final PublicBoardDraft note;
    public final boolean interactive;

    public final kotlinx.serialization.json.JsonArray style;
}
