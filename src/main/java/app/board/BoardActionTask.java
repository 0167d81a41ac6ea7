/*
 * Stores four untyped objects plus a variant number so that a() can later perform one of seven UI
 * actions. The actions are: add a key and value to an entries state, set a flag and maybe refresh,
 * change the font setting, switch a board's status through a patch task, open a note's doodle,
 * handle a pending page, or restart a float animation. Each constructor puts its arguments into
 * different fields. The casts in a() must match the constructor that chose the variant.
 */
package app.board;

import app.boardsync.SessionProvider;

import java.util.Map;

public final class BoardActionTask implements w9.a_2 {
    public final Object holder;
    public final Object target;
    public final Object input;
    public final Object source;
    public final int variant;

    /**
     * Variant 3: holder is the view model, target the board, input the actor and source the
     * board's current status.
     */
    public BoardActionTask(BoardEditorViewModel billingViewModel, Board board, String actor, String status) {
        this.variant = 3;
        this.holder = billingViewModel;
        this.target = board;
        this.input = actor;
        this.source = status;
    }

    @Override
    public final Object a() {
        int variant = this.variant;
        kotlin.Unit unit = h9.a0_2.a;
        Object target = this.target;
        Object holder = this.holder;
        Object source = this.source;
        Object input = this.input;
        switch (variant) {
            // Variant 0 treats input and source as the key and value. It updates the entries state
            // first and then sets the editing state to false.
            case 0: {
                String key = (String) input;
                String value = (String) source;
                y0.w0_2 entriesState = (y0.w0_2) holder;
                y0.w0_2 editingState = (y0.w0_2) target;
                entriesState.setValue(i9.w_2.D((Map) entriesState.getValue(), new h9.j_2(key, value)));
                editingState.setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                w9.g_2 callback = (w9.g_2) input;
                BoardEditorViewModel billingViewModel = (BoardEditorViewModel) source;
                y0.w0_2 flagState = (y0.w0_2) holder;
                y0.n2_2 appState = (y0.w0_2) target;
                StateUtils.setFlag(flagState, true);
                // The flag is set in every case. A refresh runs only when the app state says
                // signed in and a callback was supplied.
                if (((AppState) appState.getValue()).signedIn && callback != null) {
                    billingViewModel.bumpVersion(false);
                }
                return unit;
            }
            case 2: {
                String selectedFont = (String) input;
                String currentFont = (String) source;
                BoardEditorViewModel billingViewModel = (BoardEditorViewModel) target;
                ((y0.w0_2) holder).setValue(Boolean.FALSE);
                // The dialog state is cleared in every case, but the font setting is written only
                // when the selection differs from the current font.
                if (!x9.j_2.a(selectedFont, currentFont)) {
                    billingViewModel.postBoardUpdate("font", LayoutUtils.fromString(selectedFont));
                }
                return unit;
            }
            case 3: {
                // Switches the board between "active" and "suspended".
                BoardEditorViewModel billingViewModel = (BoardEditorViewModel) holder;
                Board board = (Board) target;
                String actor = (String) input;
                String status = (String) source;
                String id = board.id;
                // When isActive is false, for example with status "suspended", the patch sets
                // status to "active". Otherwise it sets status to "suspended".
                boolean isActive = x9.j_2.a(status, "active");
                String newStatus = isActive ? "suspended" : "active";
                h9.j_2[] entries = new h9.j_2[1];
                kotlinx.serialization.json.JsonPrimitive statusValue = za.n_2.c(newStatus);
                entries[0] = new h9.j_2("status", statusValue);
                kotlinx.serialization.json.JsonObject patch = LayoutUtils.combine(entries);
                BoardSession session = ((SessionProvider) billingViewModel.api.authClient).getSession();
                // With no session, the patch is dropped and a() still returns unit.
                if (session != null) {
                    long epoch = billingViewModel.getExpiresAt();
                    billingViewModel.onEvent(new MemberPermissionUpdate(billingViewModel, epoch, session, id, null, actor, patch, null));
                }
                return unit;
            }
            case 4: {
                BoardEditorViewModel billingViewModel = (BoardEditorViewModel) source;
                Note note = (Note) target;
                String value = (String) input;
                y0.w0_2 visibleState = (y0.w0_2) holder;
                kotlinx.serialization.json.JsonPrimitive doodleValue = LayoutUtils.fromString(value);
                // The doodle task is submitted before the visibility state is turned off.
                billingViewModel.onEvent(new NoteOpenAction(billingViewModel, "doodle", note, doodleValue, null));
                visibleState.setValue(Boolean.FALSE);
                return unit;
            }
            case 5: {
                Integer num = (Integer) input;
                y0.w0_2 pendingState = (y0.w0_2) holder;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) source;
                app.scroll.DefaultMaxValueState scrollState = (app.scroll.DefaultMaxValueState) target;
                // The pending value is cleared first. A null number stops there, and any other
                // number is passed as a page to the coroutine scope together with the scroll
                // state.
                pendingState.setValue(null);
                if (num != null) {
                    int page = num.intValue();
                    ia.y_2.y(coroutineScope, null, null, new e0.f0_2(scrollState, page, null, 1), 3);
                }
                return unit;
            }
            default: {
                Float from = (Float) input;
                s.c0_2 animation = (s.c0_2) source;
                Float to = (Float) holder;
                s.b0_2 spec = (s.b0_2) target;
                // The animation is reset only when either bound changes. Repeated calls with the
                // same from and to leave a running animation untouched.
                if (!from.equals(animation.e) || !to.equals(animation.f)) {
                    animation.e = from;
                    animation.f = to;
                    animation.h = new s.x0_2(spec, s.d_2.j, from, to, null);
                    animation.l.b.setValue(Boolean.TRUE);
                    animation.i = false;
                    animation.j = true;
                }
                return unit;
            }
        }
    }

    /**
     * This general constructor serves the variants without a dedicated constructor, namely 0, 1
     * and the default branch. Callers must place each object in the field that its case casts.
     */
    public BoardActionTask(Object input, Object source, Object holder, Object target, int variant) {
        this.variant = variant;
        this.input = input;
        this.source = source;
        this.holder = holder;
        this.target = target;
    }

    /**
     * Variant 4: source is the view model, target the note, input the doodle value and holder the
     * visibility state.
     */
    public BoardActionTask(BoardEditorViewModel billingViewModel, Note note, String value, y0.w0_2 visibleState) {
        this.variant = 4;
        this.source = billingViewModel;
        this.target = note;
        this.input = value;
        this.holder = visibleState;
    }

    /**
     * Variant 2: input is the selected font, source the current font, target the view model and
     * holder the dialog state.
     */
    public BoardActionTask(String selectedFont, String currentFont, BoardEditorViewModel billingViewModel, y0.w0_2 visibleState) {
        this.variant = 2;
        this.input = selectedFont;
        this.source = currentFont;
        this.target = billingViewModel;
        this.holder = visibleState;
    }

    /**
     * Variant 5: input is the pending page number, holder its state, source the coroutine scope
     * and target the scroll state.
     */
    public BoardActionTask(Integer num, y0.w0_2 pendingState, kotlinx.coroutines.CoroutineScope coroutineScope, app.scroll.DefaultMaxValueState scrollState) {
        this.variant = 5;
        this.input = num;
        this.holder = pendingState;
        this.source = coroutineScope;
        this.target = scrollState;
    }
}
