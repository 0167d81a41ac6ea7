/*
 * Draws a public board editing screen with Jetpack Compose from a board draft, a list of label
 * strings, mutable state holders and callbacks. An instance made by the second constructor (mode
 * 0) fills the screen, tags the root by the preview flag and passes a new mode-1 instance, built
 * from its fields, to v0.b3_2.a as content. The mode-1 instance emits a padded column holding two
 * header texts, an optional accept/discard row and its follow-up block, an optional suggestion
 * card, the title field, one card per visible slot, the terms and confirm rows, save, publish and
 * withdraw buttons, an optional error line and a close button. State shared with other code moves
 * only through the y0.w0_2 holders such as focusedSlot, termsAccepted and confirmed; this code
 * reads them with getValue and hands them to callbacks cached in the composer's slots. Every
 * optional block opens a keyed group that both branches close, so the composer sees the same start
 * and end structure whichever way a condition falls.
 */
package app.board;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;

/**
 * Every field is final and set once by a constructor, so an instance is a fixed snapshot of its
 * inputs; values that change over time live inside the y0.w0_2 holders and are read during f.
 */
public final class PublicBoardContent implements w9.e_2 {
    // 0 wraps the board in a surface, any other value draws the board editor itself
    public final int mode;
    /**
     * Read by position: indices 0, 1, 16 and 17 are read in the editable layout and 31 only in
     * preview, so in preview the list needs at least 32 entries or get throws
     * IndexOutOfBoundsException.
     */
    public final List labels;
    /**
     * In mode 0 it picks the root tag; in mode 1 it adds the extra notice text and hides the
     * accept button.
     */
    public final boolean preview;
    public final w9.a_2 onAccept;
    public final w9.a_2 onDiscard;
    /**
     * Holds a Boolean; when true and onDiscard is non-null the extra block after the
     * accept/discard row is drawn.
     */
    public final y0.w0_2 discardShown;
    /**
     * When true, the suggestion card, the add-note button and the whole terms, save, publish and
     * withdraw section are left out, the title field is disabled, and the close button stays
     * enabled even if isLocked is set.
     */
    public final boolean readOnly;
    /**
     * A negative value hides both the suggestion card and the add-note button.
     */
    public final int focusedIndex;
    /**
     * Only its e list is read here, to decide together with expanded whether the suggestion card
     * shows.
     */
    public final kotlinx.serialization.json.JsonArray suggestions;
    public final boolean expanded;
    /**
     * Supplies the title, the slots iterated for cards, the document whose fields hold items,
     * published and nickname, and isPending for the withdraw rule.
     */
    public final PublicBoardDraft board;
    /**
     * Disables accept, discard, the title field, the add-note button, both checkboxes, save,
     * publish and withdraw; close depends on it only when readOnly is false.
     */
    public final boolean isLocked;
    public final w9.c_2 onTitleChanged;
    /**
     * Holds a Number compared with slot indices: a null slot at that index still gets a card, and
     * the add-note button hides when it already equals focusedIndex.
     */
    public final y0.w0_2 focusedSlot;
    public final w9.f_2 onSave;
    /**
     * Boolean holder that both drives the terms checkbox and is one of the two conditions that
     * enable publish.
     */
    public final y0.w0_2 termsAccepted;
    /**
     * Boolean holder for the confirm checkbox; publish needs it true as well as termsAccepted.
     */
    public final y0.w0_2 confirmed;
    public final w9.a_2 onWithdraw;
    public final String errorMessage;
    public final w9.a_2 onClose;
    public final y0.w0_2 suggestionsHidden;
    public final List notes;
    /**
     * The value 1, together with imageSlot, makes an empty focused slot default to the "image"
     * kind.
     */
    public final int boardType;
    /**
     * Holds a Number; a null slot whose index equals it defaults to "image" when boardType is 1.
     */
    public final y0.w0_2 imageSlot;
    public final w9.g_2 onSlotEdit;
    public final w9.f_2 onSlotChange;
    public final List papers;
    /**
     * Label of the add-note button.
     */
    public final String defaultText;
    /**
     * Used only when building the close action, together with readOnly, onClose and board.
     */
    public final y0.w0_2 closeConfirm;

    /**
     * Builds the mode-1 instance that draws the editor column; its parameter order is labels,
     * preview, onAccept, onDiscard, discardShown, readOnly, which differs from the mode-0
     * constructor below.
     */
    public PublicBoardContent(List labels, boolean preview, w9.a_2 onAccept, w9.a_2 onDiscard, y0.w0_2 discardShown,
            boolean readOnly, int focusedIndex, kotlinx.serialization.json.JsonArray suggestions, boolean expanded, PublicBoardDraft board,
            boolean isLocked, w9.c_2 onTitleChanged, y0.w0_2 focusedSlot, w9.f_2 onSave, y0.w0_2 termsAccepted,
            y0.w0_2 confirmed, w9.a_2 onWithdraw, String errorMessage, w9.a_2 onClose, y0.w0_2 suggestionsHidden,
            List notes, int boardType, y0.w0_2 imageSlot, w9.g_2 onSlotEdit, w9.f_2 onSlotChange, List papers,
            String defaultText, y0.w0_2 closeConfirm) {
        this.mode = 1;
        this.labels = labels;
        this.preview = preview;
        this.onAccept = onAccept;
        this.onDiscard = onDiscard;
        this.discardShown = discardShown;
        this.readOnly = readOnly;
        this.focusedIndex = focusedIndex;
        this.suggestions = suggestions;
        this.expanded = expanded;
        this.board = board;
        this.isLocked = isLocked;
        this.onTitleChanged = onTitleChanged;
        this.focusedSlot = focusedSlot;
        this.onSave = onSave;
        this.termsAccepted = termsAccepted;
        this.confirmed = confirmed;
        this.onWithdraw = onWithdraw;
        this.errorMessage = errorMessage;
        this.onClose = onClose;
        this.suggestionsHidden = suggestionsHidden;
        this.notes = notes;
        this.boardType = boardType;
        this.imageSlot = imageSlot;
        this.onSlotEdit = onSlotEdit;
        this.onSlotChange = onSlotChange;
        this.papers = papers;
        this.defaultText = defaultText;
        this.closeConfirm = closeConfirm;
    }

    /**
     * Receives the composer and the changed bit mask as Objects, casts them, and always returns
     * the single h9.a0_2.a value whatever branch runs.
     */
    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int currentMode = mode;
        kotlin.Unit unit = h9.a0_2.a;
        // The branch is fixed per instance by which constructor set mode.
        switch (currentMode) {
            case 0:
                {
                    y0.r_2 composer = (y0.r_2) composerArg;
                    int changed = (Integer) changedArg;
                    // The low changed bits tell the composer whether this call may skip; when S
                    // returns false nothing is emitted and V is called instead.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                        boolean preview = this.preview;
                        // The fill-size modifier is tagged "public-board-preview" when preview is
                        // true, else "public-board-editor".
                        k1.r_2 rootModifier = androidx.compose.ui.platform.a_2.a(fillMaxSize,
                                preview ? "public-board-preview" : "public-board-editor");
                        List labels = this.labels;
                        boolean readOnly = this.readOnly;
                        w9.a_2 onAccept = this.onAccept;
                        w9.a_2 onDiscard = this.onDiscard;
                        y0.w0_2 discardShown = this.discardShown;
                        int focusedIndex = this.focusedIndex;
                        kotlinx.serialization.json.JsonArray suggestions = this.suggestions;
                        boolean expanded = this.expanded;
                        PublicBoardDraft board = this.board;
                        boolean isLocked = this.isLocked;
                        w9.c_2 onTitleChanged = this.onTitleChanged;
                        y0.w0_2 focusedSlot = this.focusedSlot;
                        w9.f_2 onSave = this.onSave;
                        y0.w0_2 termsAccepted = this.termsAccepted;
                        y0.w0_2 confirmed = this.confirmed;
                        w9.a_2 onWithdraw = this.onWithdraw;
                        String errorMessage = this.errorMessage;
                        w9.a_2 onClose = this.onClose;
                        y0.w0_2 suggestionsHidden = this.suggestionsHidden;
                        List notes = this.notes;
                        int boardType = this.boardType;
                        y0.w0_2 imageSlot = this.imageSlot;
                        w9.g_2 onSlotEdit = this.onSlotEdit;
                        w9.f_2 onSlotChange = this.onSlotChange;
                        List papers = this.papers;
                        String defaultText = this.defaultText;
                        y0.w0_2 closeConfirm = this.closeConfirm;
                        // The mode-1 instance is wrapped by g1.j_2.d under a fixed key and handed
                        // to v0.b3_2.a as its content, with rootModifier as the first argument;
                        // the arguments follow the first constructor's parameter order.
                        v0.b3_2.a(rootModifier, null, 0L, 0L, 0.0F, 0.0F, null,
                                g1.j_2.d(-1288978684,
                                new PublicBoardContent(labels, preview, onAccept, onDiscard, discardShown, readOnly,
                                focusedIndex, suggestions, expanded, board, isLocked, onTitleChanged, focusedSlot,
                                onSave, termsAccepted, confirmed, onWithdraw, errorMessage, onClose,
                                suggestionsHidden, notes, boardType, imageSlot, onSlotEdit, onSlotChange, papers,
                                defaultText, closeConfirm), composer), composer, 12582912, 126);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    // document is read once here and used later for items, nickname and both
                    // published checks.
                    PublicBoardDraft board = this.board;
                    OwnedSnapshot document = board.original;
                    y0.r_2 composer = (y0.r_2) composerArg;
                    int changed = (Integer) changedArg;
                    // The same vertical alignment is shared by the accept/discard row, the terms
                    // row and the confirm row.
                    k1.i verticalAlignment = k1.c_2.n;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Starts from the same fill element used by mode 0, passing 16 to
                        // layout.a_2.k before b2.c_2.n0 adds state obtained from b2.c_2.m0.
                        k1.r_2 columnModifier = b2.c_2.n0(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.c,
                                16), b2.c_2.m0(composer), true);
                        // The same 8 is used for the column's arrangement and for the
                        // accept/discard row.
                        float spacing = 8;
                        a0.y_2 columnPolicy = a0.w_2.a(a0.j_2.g(spacing), k1.c_2.q, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        y0.k1_2 localMap = composer.l();
                        k1.r_2 materializedModifier = k1.a_2.c(columnModifier, composer);
                        j2.i.a.getClass();
                        j2.a0_2 nodeFactory = j2.h_2.b;
                        // Opens the column's layout node: when the composer is inserting (S true)
                        // a new node comes from nodeFactory, otherwise the existing one is reused
                        // via n0; the matching p(true) is the last call before the return.
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        j2.g_2 setMeasurePolicy = j2.h_2.e;
                        // Measure policy, local map, key hash and modifier are applied in this
                        // order to the node; the key hash is written only while inserting or when
                        // the stored value differs.
                        y0.b_2.y(columnPolicy, setMeasurePolicy, composer);
                        j2.g_2 setLocalMap = j2.h_2.d;
                        y0.b_2.y(localMap, setLocalMap, composer);
                        j2.g_2 setCompositeKeyHash = j2.h_2.f;
                        if (composer.S || !x9.j_2.a(composer.P(), compositeKeyHash)) {
                            u.o0_2.f(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        j2.g_2 setModifier = j2.h_2.c;
                        y0.b_2.y(materializedModifier, setModifier, composer);
                        List labels = this.labels;
                        // labels[0] uses the text style read from composer.j(v0.o3_2.a); labels[1]
                        // below uses the default style.
                        v0.j3_2.b((String) labels.get(0), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                                ((v0.n3_2) composer.j(v0.o3_2.a)).f, composer, 0, 0, 65534);
                        v0.j3_2.b((String) labels.get(1), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 131070);
                        k1.o modifierCompanion = k1.o.a;
                        boolean preview = this.preview;
                        // Preview adds labels[31] at full width, coloured from field w of the
                        // current colour scheme and tagged "public-recovery-server-conflict"; the
                        // else branch opens an empty group so p(false) below always has a start to
                        // close.
                        if (preview) {
                            composer.a0(-2095417648);
                            v0.j3_2.b((String) labels.get(31),
                                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(modifierCompanion,
                                    1.0F), "public-recovery-server-conflict"), ((v0.t0_2) composer.j(v0.v0_2.a)).w, 0L,
                                    null, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064);
                        } else {
                            composer.a0(-545056012);
                        }
                        composer.p(false);
                        w9.a_2 onAccept = this.onAccept;
                        w9.a_2 onDiscard = this.onDiscard;
                        y0.w0_2 discardShown = this.discardShown;
                        boolean isLocked = this.isLocked;
                        // Sentinel compared with remembered values: a slot still holding it has
                        // never been filled, so the callback must be created.
                        y0.s0_2 emptySlot = y0.n_2.a;
                        // The row is emitted only when at least one of the two callbacks exists;
                        // with both null only an empty group is opened and closed.
                        if (onAccept == null && onDiscard == null) {
                            composer.a0(-545056012);
                            composer.p(false);
                        } else {
                            composer.a0(-533215686);
                            // Row layout follows the same node start, inserting or reuse, and
                            // property sequence as the column above, spaced by 8.
                            a0.y0_2 rowPolicy = a0.w0_2.a(a0.j_2.g(spacing), verticalAlignment, composer, 6);
                            int rowKeyHash = Long.hashCode(composer.T);
                            y0.k1_2 rowLocalMap = composer.l();
                            k1.r_2 rowModifier = k1.a_2.c(modifierCompanion, composer);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            y0.b_2.y(rowPolicy, setMeasurePolicy, composer);
                            y0.b_2.y(rowLocalMap, setLocalMap, composer);
                            if (composer.S || !x9.j_2.a(composer.P(), rowKeyHash)) {
                                u.o0_2.f(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                            }
                            y0.b_2.y(rowModifier, setModifier, composer);
                            // Accept needs a non-null onAccept and no preview; it is enabled only
                            // while isLocked is false.
                            if (!preview && onAccept != null) {
                                composer.a0(1428533077);
                                v0.q2_2.b(onAccept, androidx.compose.ui.platform.a_2.a(modifierCompanion,
                                        "public-recovery-accept"), !isLocked, null, null, null, null, null,
                                        g1.j_2.d(-1928992147, new ButtonLabelComposable(16, labels), composer), composer,
                                        805306416, 504);
                            } else {
                                composer.a0(1416554026);
                            }
                            composer.p(false);
                            // The discard button does not call onDiscard directly: its click runs
                            // a c0.n_2 built with 16 over discardShown, and onDiscard itself is
                            // only handed to ScreenContent in the block further down.
                            if (onDiscard != null) {
                                composer.a0(1428800576);
                                boolean discardEnabled = !isLocked;
                                k1.r_2 discardModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion,
                                        "public-recovery-discard");
                                boolean stateChanged = composer.f(discardShown);
                                Object showDiscard = composer.P();
                                // The click object is cached in the composer slot and rebuilt only
                                // when discardShown changed or the slot is empty, so
                                // recompositions reuse one instance.
                                if (stateChanged || showDiscard == emptySlot) {
                                    showDiscard = new c0.n_2(16, discardShown);
                                    composer.k0(showDiscard);
                                }
                                v0.q2_2.h((w9.a_2) showDiscard, discardModifier, discardEnabled, null, null, null,
                                        g1.j_2.d(645766569, new ButtonLabelComposable(21, labels), composer), composer,
                                        805306416, 504);
                            } else {
                                composer.a0(1416554026);
                            }
                            // Closes the discard group; p(true) then ends the row node and the
                            // last p(false) closes the group opened at -533215686.
                            composer.p(false);
                            composer.p(true);
                            composer.p(false);
                        }
                        // Both conditions must hold: a true discardShown with a null onDiscard
                        // draws nothing.
                        if ((Boolean) discardShown.getValue() && onDiscard != null) {
                            composer.a0(-532450978);
                            boolean stateChanged = composer.f(discardShown);
                            Object hideDiscard = composer.P();
                            // The dismiss callback is a c0.n_2 built with 17 over discardShown,
                            // cached the same way as the click above.
                            if (stateChanged || hideDiscard == emptySlot) {
                                hideDiscard = new c0.n_2(17, discardShown);
                                composer.k0(hideDiscard);
                            }
                            // Three content lambdas are passed, each wrapped by g1.j_2.d under its
                            // own fixed key; ScreenContent receives isLocked, discardShown,
                            // onDiscard and labels.
                            v0.q2_2.a((w9.a_2) hideDiscard,
                                    g1.j_2.d(641500963, new ScreenContent(isLocked, discardShown, onDiscard, labels),
                                    composer), null,
                                    g1.j_2.d(1360329637, new BoardActionsContent(1, labels, discardShown), composer),
                                    g1.j_2.d(2079158311, new StringResourceLambda(10, labels), composer), null, null, 0L,
                                    0L, 0L, 0L, 0.0F, null, composer, 199728, 16340);
                        } else {
                            composer.a0(-545056012);
                        }
                        composer.p(false);
                        boolean readOnly = this.readOnly;
                        int focusedIndex = this.focusedIndex;
                        w9.c_2 onTitleChanged = this.onTitleChanged;
                        y0.w0_2 focusedSlot = this.focusedSlot;
                        List notes = this.notes;
                        int boardType = this.boardType;
                        y0.w0_2 imageSlot = this.imageSlot;
                        // The suggestion card needs all of: not readOnly, suggestionsHidden false,
                        // focusedIndex at least 0, and either an empty suggestions.e list or
                        // expanded true; every failing path opens the same empty group.
                        if (!readOnly) {
                            y0.w0_2 suggestionsHidden = this.suggestionsHidden;
                            if (!(Boolean) suggestionsHidden.getValue() && focusedIndex >= 0) {
                                kotlinx.serialization.json.JsonArray suggestions = this.suggestions;
                                if (suggestions.isEmpty() || this.expanded) {
                                    composer.a0(-531631059);
                                    // The card spans full width with tag "public-note-suggestion",
                                    // and NoteCardContent gets the notes, slot holders,
                                    // focusedIndex, onTitleChanged, board, isLocked and
                                    // suggestions it works with.
                                    v0.q2_2.c(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(modifierCompanion,
                                            1.0F), "public-note-suggestion"), null, null, null, null,
                                            g1.j_2.d(1822616648, new NoteDrawKeys(notes, boardType, focusedSlot,
                                            focusedIndex, imageSlot, suggestionsHidden, onTitleChanged, board, isLocked,
                                            suggestions), composer), composer, 196614, 30);
                                } else {
                                    composer.a0(-545056012);
                                }
                            } else {
                                composer.a0(-545056012);
                            }
                        } else {
                            composer.a0(-545056012);
                        }
                        composer.p(false);
                        String title = board.title;
                        // The title field can be edited only when the board is neither locked nor
                        // read-only.
                        boolean titleEnabled = !isLocked && !readOnly;
                        k1.r_2 titleModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(modifierCompanion,
                                1.0F), "public-board-title");
                        // The change callback is rebuilt when readOnly, onTitleChanged or board
                        // changes; otherwise the cached one is reused.
                        boolean titleInputsChanged = composer.g(readOnly) | composer.f(onTitleChanged) | composer.h(board);
                        Object onTitleChange = composer.P();
                        if (titleInputsChanged || onTitleChange == emptySlot) {
                            onTitleChange = new e0.n_2(1, onTitleChanged, board, readOnly);
                            composer.k0(onTitleChange);
                        }
                        v0.d2_2.a(title, (w9.c_2) onTitleChange, titleModifier, titleEnabled, null,
                                g1.j_2.d(1335224948, new StringResourceLambda(11, labels), composer), null, null, null,
                                false, 0, 0, null, null, composer, 1573248, 0, 8388528);
                        // items stays null unless the field holds a za.e_2, so a missing field or
                        // one of any other type is treated the same.
                        Object itemsValue = document.profile.get("items");
                        kotlinx.serialization.json.JsonArray items;
                        if (itemsValue instanceof kotlinx.serialization.json.JsonArray) {
                            items = (kotlinx.serialization.json.JsonArray) itemsValue;
                        } else {
                            items = null;
                        }
                        // published is true only when the parsed value equals Boolean.TRUE; a
                        // missing field gives false.
                        kotlinx.serialization.json.JsonElement publishedValue = (kotlinx.serialization.json.JsonElement) document.profile.get("published");
                        boolean published;
                        if (publishedValue != null) {
                            published = x9.j_2.a(za.n_2.f(za.n_2.l(publishedValue)), Boolean.TRUE);
                        } else {
                            published = false;
                        }
                        kotlinx.serialization.json.JsonElement nicknameValue = (kotlinx.serialization.json.JsonElement) document.profile.get("nickname");
                        kotlinx.serialization.json.JsonPrimitive nicknamePrimitive;
                        String nickname;
                        // A missing field and a value that parses to za.w_2 both leave nickname
                        // null.
                        if (nicknameValue != null && !((nicknamePrimitive = za.n_2.l(nicknameValue)) instanceof kotlinx.serialization.json.JsonNull)) {
                            nickname = nicknamePrimitive.getContent();
                        } else {
                            nickname = null;
                        }
                        // Groups all slot cards so the loop's variable number of children sits
                        // inside one keyed group, closed after the loop.
                        composer.a0(-2095290164);
                        Iterator iterator = board.slots.iterator();
                        int index = 0;
                        y0.w0_2 termsAccepted;
                        // termsAccepted is assigned at the top of every turn, before the exit
                        // test, so it is set even when board.slots is empty.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            termsAccepted = this.termsAccepted;
                            if (!hasNext) {
                                break;
                            }
                            Object entry = iterator.next();
                            int nextIndex = index + 1;
                            // index starts at 0 and grows by one, so it turns negative only after
                            // passing Integer.MAX_VALUE; that case ends the loop by throwing.
                            if (index < 0) {
                                h5.s_2.J();
                                throw null;
                            }
                            kotlinx.serialization.json.JsonObject slot = (kotlinx.serialization.json.JsonObject) entry;
                            // A slot gets a card when it is non-null or it is the focused one; for
                            // slots [a, null, c] with focusedSlot 1 all three are drawn, with
                            // focusedSlot 5 only indices 0 and 2.
                            if (slot != null || index == ((Number) focusedSlot.getValue()).intValue()) {
                                if (slot == null) {
                                    // For a null focused slot at index 2 with imageSlot 2 and
                                    // boardType 1 the kind is "image"; with boardType 0 or
                                    // imageSlot 3 it is "note".
                                    String defaultKind = index == ((Number) imageSlot.getValue()).intValue() && boardType == 1
                                            ? "image" : "note";
                                    kotlinx.serialization.json.Json json = JsonCodec.INSTANCE.getJson();
                                    h9.j_2[] pairs = new h9.j_2[5];
                                    kotlinx.serialization.json.JsonPrimitive kindPrimitive = za.n_2.c(defaultKind);
                                    pairs[0] = new h9.j_2("kind", kindPrimitive);
                                    kotlinx.serialization.json.JsonPrimitive titlePrimitive = za.n_2.c("");
                                    pairs[1] = new h9.j_2("title", titlePrimitive);
                                    kotlinx.serialization.json.JsonPrimitive textPrimitive = za.n_2.c("");
                                    pairs[2] = new h9.j_2("text", textPrimitive);
                                    kotlinx.serialization.json.JsonPrimitive paperPrimitive = za.n_2.b(index);
                                    pairs[3] = new h9.j_2("paper", paperPrimitive);
                                    kotlinx.serialization.json.JsonPrimitive symbolPrimitive = za.n_2.c("");
                                    pairs[4] = new h9.j_2("symbol", symbolPrimitive);
                                    // The placeholder gets empty title, text and symbol and uses
                                    // its own index as paper, so the card below treats it like a
                                    // stored slot.
                                    slot = JsonCodec.buildObject(pairs);
                                }
                                // A missing kind and one that parses to za.w_2 both fall back to
                                // "note".
                                kotlinx.serialization.json.JsonElement kindValue = (kotlinx.serialization.json.JsonElement) slot.get("kind");
                                String kind;
                                if (kindValue != null) {
                                    kotlinx.serialization.json.JsonPrimitive kindPrimitive = za.n_2.l(kindValue);
                                    if (kindPrimitive instanceof kotlinx.serialization.json.JsonNull) {
                                        kind = null;
                                    } else {
                                        kind = kindPrimitive.getContent();
                                    }
                                    if (kind == null) {
                                        kind = "note";
                                    }
                                } else {
                                    kind = "note";
                                }
                                // The content colour is a fixed constant, and the disabled content
                                // colour below is derived from it with the factor 0.38.
                                long contentColor = r1.f0_2.d(4281153843L);
                                List palette = RichTextUtils.colorPalette;
                                kotlinx.serialization.json.JsonElement paperValue = (kotlinx.serialization.json.JsonElement) slot.get("paper");
                                Integer paperIndex;
                                int paper;
                                // When paper is missing or does not parse to an integer, the slot
                                // index is used, so a slot at index 3 without paper uses paper 3.
                                if (paperValue != null && (paperIndex = za.n_2.i(za.n_2.l(paperValue))) != null) {
                                    paper = paperIndex;
                                } else {
                                    paper = index;
                                }
                                // The paper number is passed through b2.c_2.K with 0 and
                                // h5.s_2.w(palette) before indexing palette, and the chosen
                                // entry's a value is the card background.
                                long containerColor = ((r1.q_2) palette.get(b2.c_2.K(paper, 0, h5.s_2.w(palette)))).a;
                                kotlinx.serialization.json.JsonElement titleValue = (kotlinx.serialization.json.JsonElement) slot.get("title");
                                kotlinx.serialization.json.JsonPrimitive titlePrimitive;
                                String slotTitle;
                                if (titleValue != null && !((titlePrimitive = za.n_2.l(titleValue)) instanceof kotlinx.serialization.json.JsonNull)) {
                                    slotTitle = titlePrimitive.getContent();
                                } else {
                                    slotTitle = null;
                                }
                                // A null title becomes an empty string; the text below is handled
                                // the same way.
                                if (slotTitle == null) {
                                    slotTitle = "";
                                }
                                kotlinx.serialization.json.JsonElement textValue = (kotlinx.serialization.json.JsonElement) slot.get("text");
                                kotlinx.serialization.json.JsonPrimitive textPrimitive;
                                String rawText;
                                if (textValue != null && !((textPrimitive = za.n_2.l(textValue)) instanceof kotlinx.serialization.json.JsonNull)) {
                                    rawText = textPrimitive.getContent();
                                } else {
                                    rawText = null;
                                }
                                String slotText = rawText == null ? "" : rawText;
                                // The card tag includes the slot's position in board.slots, for
                                // example "public-slot-2", so hidden slots do not shift the
                                // numbers of later ones.
                                k1.r_2 slotModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(modifierCompanion,
                                        1.0F), "public-slot-" + index);
                                long disabledContainerColor = r1.q_2.g;
                                long disabledContentColor = r1.q_2.b(0.38F, contentColor);
                                v0.t0_2 colorScheme = (v0.t0_2) composer.j(v0.v0_2.a);
                                v0.z_2 defaultColors = colorScheme.O;
                                // Default colours are computed once and stored back in the
                                // scheme's O field, so later slots and later recompositions reuse
                                // them.
                                if (defaultColors == null) {
                                    float elevation = x0.g_2.a;
                                    long baseContainer = v0.v0_2.c(colorScheme, 40);
                                    long baseContent = v0.v0_2.a(colorScheme, v0.v0_2.c(colorScheme, 40));
                                    int disabledToken = x0.g_2.c;
                                    long disabledBase = v0.v0_2.c(colorScheme, disabledToken);
                                    long disabledContainer = r1.f0_2.j(r1.q_2.b(x0.g_2.e, disabledBase),
                                            v0.v0_2.c(colorScheme, disabledToken));
                                    long disabledContent = r1.q_2.b(0.38F,
                                            v0.v0_2.a(colorScheme, v0.v0_2.c(colorScheme, 40)));
                                    defaultColors = colorScheme.O = new v0.z_2(baseContainer, baseContent,
                                            disabledContainer, disabledContent);
                                }
                                // The cached defaults are copied with this slot's palette
                                // background, the fixed content colour and its disabled variants.
                                v0.z_2 slotColors = defaultColors.a(containerColor, contentColor, disabledContainerColor,
                                        disabledContentColor);
                                w9.g_2 onSlotEdit = this.onSlotEdit;
                                w9.f_2 onSlotChange = this.onSlotChange;
                                List papers = this.papers;
                                // NoteSlotContent receives the slot object, the parsed document
                                // values, the slot's kind, title, text and index, and the
                                // callbacks and holders it needs.
                                v0.q2_2.d(slotModifier, null, slotColors, null,
                                        g1.j_2.d(1525751939,
                                        new NoteBlockCard(slot, items, published, kind, nickname, onSlotEdit, board,
                                        readOnly, index, slotTitle, slotText, isLocked, focusedSlot, onTitleChanged,
                                        contentColor, labels, onSlotChange, termsAccepted, imageSlot, papers, notes,
                                        boardType), composer), composer, 24576);
                            }
                            // Advances the index for every entry, drawn or not, so indices always
                            // match positions in board.slots.
                            index = nextIndex;
                        }
                        composer.p(false);
                        // Everything from the add-note button through withdraw exists only when
                        // readOnly is false.
                        if (!readOnly) {
                            composer.a0(-522378520);
                            // Add-note appears when focusedIndex is at least 0 and focusedSlot
                            // does not already hold it; the click object is rebuilt when
                            // focusedSlot or focusedIndex changes.
                            if (focusedIndex >= 0 && ((Number) focusedSlot.getValue()).intValue() != focusedIndex) {
                                composer.a0(-522334500);
                                boolean addEnabled = !isLocked;
                                k1.r_2 addModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion,
                                        "public-add-note");
                                boolean addInputsChanged = composer.f(focusedSlot) | composer.d(focusedIndex);
                                Object onAddNote = composer.P();
                                if (addInputsChanged || onAddNote == emptySlot) {
                                    onAddNote = new ToggleValueAction(focusedIndex, focusedSlot, 1);
                                    composer.k0(onAddNote);
                                }
                                w9.a_2 addAction = (w9.a_2) onAddNote;
                                String defaultText = this.defaultText;
                                v0.q2_2.g(addAction, addModifier, addEnabled, null, null, null, null,
                                        g1.j_2.d(-31006676, new TextButtonContent(defaultText, 7), composer), composer,
                                        805306416, 504);
                            } else {
                                composer.a0(-545056012);
                            }
                            composer.p(false);
                            // The terms and confirm rows use start arrangement with no spacing,
                            // unlike the accept/discard row.
                            a0.c_2 startArrangement = a0.j_2.a;
                            a0.y0_2 termsRowPolicy = a0.w0_2.a(startArrangement, verticalAlignment, composer, 0);
                            int termsRowKeyHash = Long.hashCode(composer.T);
                            y0.k1_2 termsRowLocalMap = composer.l();
                            k1.r_2 termsRowModifier = k1.a_2.c(modifierCompanion, composer);
                            j2.i.a.getClass();
                            j2.a0_2 rowNodeFactory = j2.h_2.b;
                            composer.d0();
                            if (composer.S) {
                                composer.k(rowNodeFactory);
                            } else {
                                composer.n0();
                            }
                            j2.g_2 rowSetMeasurePolicy = j2.h_2.e;
                            y0.b_2.y(termsRowPolicy, rowSetMeasurePolicy, composer);
                            j2.g_2 rowSetLocalMap = j2.h_2.d;
                            y0.b_2.y(termsRowLocalMap, rowSetLocalMap, composer);
                            j2.g_2 rowSetCompositeKeyHash = j2.h_2.f;
                            if (composer.S || !x9.j_2.a(composer.P(), termsRowKeyHash)) {
                                u.o0_2.f(termsRowKeyHash, composer, termsRowKeyHash, rowSetCompositeKeyHash);
                            }
                            j2.g_2 rowSetModifier = j2.h_2.c;
                            y0.b_2.y(termsRowModifier, rowSetModifier, composer);
                            // The checkbox shows the holder's current value, and its change
                            // callback is a StateSetter built with 5 over termsAccepted, cached
                            // until the holder changes.
                            boolean termsChecked = (Boolean) termsAccepted.getValue();
                            boolean controlsEnabled = !isLocked;
                            k1.r_2 termsModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion, "public-terms");
                            boolean termsStateChanged = composer.f(termsAccepted);
                            Object onTermsChange = composer.P();
                            if (termsStateChanged || onTermsChange == emptySlot) {
                                onTermsChange = new StateSetter(5, termsAccepted);
                                composer.k0(onTermsChange);
                            }
                            v0.k0_2.a(termsChecked, (w9.c_2) onTermsChange, termsModifier, controlsEnabled, null,
                                    composer, 384, 48);
                            // labels[16] sits to the right of the terms checkbox; p(true) below
                            // ends the row node.
                            v0.j3_2.b((String) labels.get(16), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null,
                                    composer, 0, 0, 131070);
                            composer.p(true);
                            a0.y0_2 confirmRowPolicy = a0.w0_2.a(startArrangement, verticalAlignment, composer, 0);
                            // The same object as termsAccepted, typed as y0.n2_2, used for the
                            // publish rule and its callback.
                            y0.n2_2 termsState = termsAccepted;
                            int confirmRowKeyHash = Long.hashCode(composer.T);
                            y0.k1_2 confirmRowLocalMap = composer.l();
                            k1.r_2 confirmRowModifier = k1.a_2.c(modifierCompanion, composer);
                            composer.d0();
                            if (composer.S) {
                                composer.k(rowNodeFactory);
                            } else {
                                composer.n0();
                            }
                            y0.b_2.y(confirmRowPolicy, rowSetMeasurePolicy, composer);
                            y0.b_2.y(confirmRowLocalMap, rowSetLocalMap, composer);
                            if (composer.S || !x9.j_2.a(composer.P(), confirmRowKeyHash)) {
                                u.o0_2.f(confirmRowKeyHash, composer, confirmRowKeyHash, rowSetCompositeKeyHash);
                            }
                            y0.b_2.y(confirmRowModifier, rowSetModifier, composer);
                            y0.w0_2 confirmed = this.confirmed;
                            // The confirm row mirrors the terms row with StateSetter built with 6
                            // and labels[17].
                            boolean confirmChecked = (Boolean) confirmed.getValue();
                            k1.r_2 confirmModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion,
                                    "public-confirm");
                            boolean confirmStateChanged = composer.f(confirmed);
                            Object onConfirmChange = composer.P();
                            if (confirmStateChanged || onConfirmChange == emptySlot) {
                                onConfirmChange = new StateSetter(6, confirmed);
                                composer.k0(onConfirmChange);
                            }
                            v0.k0_2.a(confirmChecked, (w9.c_2) onConfirmChange, confirmModifier, controlsEnabled, null,
                                    composer, 384, 48);
                            v0.j3_2.b((String) labels.get(17), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null,
                                    composer, 0, 0, 131070);
                            composer.p(true);
                            // Save is enabled whenever the board is not locked; its click wraps
                            // onSave and is rebuilt only when onSave changes.
                            k1.r_2 saveModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion, "public-save");
                            w9.f_2 onSave = this.onSave;
                            boolean saveChanged = composer.f(onSave);
                            Object saveAction = composer.P();
                            if (saveChanged || saveAction == emptySlot) {
                                saveAction = new androidx.lifecycle.o0_2(4, onSave);
                                composer.k0(saveAction);
                            }
                            v0.q2_2.b((w9.a_2) saveAction, saveModifier, controlsEnabled, null, null, null, null, null,
                                    g1.j_2.d(321324329, new ButtonLabelComposable(17, labels), composer), composer,
                                    805306416, 504);
                            // Publish needs both checkboxes ticked and no lock: with isLocked
                            // false, terms true and confirmed false it stays disabled.
                            boolean publishEnabled = !isLocked && (Boolean) termsState.getValue()
                                    && (Boolean) confirmed.getValue();
                            k1.r_2 publishModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion,
                                    "public-publish");
                            // The publish callback captures onSave and both holders, so it is
                            // rebuilt when any of the three changes.
                            boolean publishInputsChanged = composer.f(onSave) | composer.f(termsState)
                                    | composer.f(confirmed);
                            Object publishAction = composer.P();
                            if (publishInputsChanged || publishAction == emptySlot) {
                                publishAction = new c0.o(onSave, termsState, confirmed, 2);
                                composer.k0(publishAction);
                            }
                            v0.q2_2.b((w9.a_2) publishAction, publishModifier, publishEnabled, null, null, null, null,
                                    null, g1.j_2.d(273046802, new ButtonLabelComposable(18, labels), composer), composer,
                                    805306416, 504);
                            boolean withdrawEnabled;
                            // Withdraw is enabled only when the board is unlocked,
                            // the draft has no unpublished changes (hasChanges) and the document's published field equals
                            // Boolean.TRUE; a missing field keeps it disabled.
                            if (!isLocked && !board.hasChanges()) {
                                kotlinx.serialization.json.JsonElement currentPublished = (kotlinx.serialization.json.JsonElement) document.profile.get("published");
                                if (currentPublished != null
                                        ? x9.j_2.a(za.n_2.f(za.n_2.l(currentPublished)), Boolean.TRUE) : false) {
                                    withdrawEnabled = true;
                                } else {
                                    withdrawEnabled = false;
                                }
                            } else {
                                withdrawEnabled = false;
                            }
                            k1.r_2 withdrawModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion,
                                    "public-withdraw");
                            g1.d_2 withdrawLabel = g1.j_2.d(-676222148, new ButtonLabelComposable(19, labels), composer);
                            // onWithdraw is passed directly without caching, since no new object
                            // is built for it.
                            v0.q2_2.h(this.onWithdraw, withdrawModifier, withdrawEnabled, null, null, null,
                                    withdrawLabel, composer, 805306416, 504);
                        } else {
                            composer.a0(-545056012);
                        }
                        // Closes the group opened for the editable section or the empty read-only
                        // group.
                        composer.p(false);
                        String errorMessage = this.errorMessage;
                        // The error text is shown only when fa.m_2.m0 returns false for
                        // errorMessage.
                        if (!fa.m_2.m0(errorMessage)) {
                            composer.a0(-2095023526);
                            v0.j3_2.b(errorMessage, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0,
                                    0, 131070);
                        } else {
                            composer.a0(-545056012);
                        }
                        composer.p(false);
                        // A read-only board can always be closed; an editable one only while
                        // unlocked, so readOnly true with isLocked true still enables close.
                        boolean closeEnabled = readOnly || !isLocked;
                        k1.r_2 closeModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion, "public-close");
                        boolean readOnlyChanged = composer.g(readOnly);
                        w9.a_2 onClose = this.onClose;
                        // The close action captures readOnly, onClose, board and closeConfirm, and
                        // is rebuilt when readOnly, onClose or board changes.
                        boolean closeInputsChanged = readOnlyChanged | composer.f(onClose) | composer.h(board);
                        Object closeAction = composer.P();
                        if (closeInputsChanged || closeAction == emptySlot) {
                            y0.w0_2 closeConfirm = this.closeConfirm;
                            closeAction = new ConditionalAction(readOnly, onClose, board, closeConfirm);
                            composer.k0(closeAction);
                        }
                        v0.q2_2.h((w9.a_2) closeAction, closeModifier, closeEnabled, null, null, null,
                                g1.j_2.d(947394161, new ButtonLabelComposable(20, labels), composer), composer,
                                805306416, 504);
                        // Ends the column node opened at the start of this branch.
                        composer.p(true);
                        return unit;
                    }
                    // Reached only when S allowed skipping; V lets the composer keep the previous
                    // output.
                    composer.V();
                    return unit;
                }
        }
    }

    /**
     * Builds the mode-0 wrapper; its parameters start with preview, labels, readOnly, then
     * onAccept, onDiscard and discardShown, unlike the first constructor.
     */
    public PublicBoardContent(boolean preview, List labels, boolean readOnly, w9.a_2 onAccept, w9.a_2 onDiscard,
            y0.w0_2 discardShown, int focusedIndex, kotlinx.serialization.json.JsonArray suggestions, boolean expanded, PublicBoardDraft board,
            boolean isLocked, w9.c_2 onTitleChanged, y0.w0_2 focusedSlot, w9.f_2 onSave, y0.w0_2 termsAccepted,
            y0.w0_2 confirmed, w9.a_2 onWithdraw, String errorMessage, w9.a_2 onClose, y0.w0_2 suggestionsHidden,
            List notes, int boardType, y0.w0_2 imageSlot, w9.g_2 onSlotEdit, w9.f_2 onSlotChange, List papers,
            String defaultText, y0.w0_2 closeConfirm) {
        this.mode = 0;
        this.preview = preview;
        this.labels = labels;
        this.readOnly = readOnly;
        this.onAccept = onAccept;
        this.onDiscard = onDiscard;
        this.discardShown = discardShown;
        this.focusedIndex = focusedIndex;
        this.suggestions = suggestions;
        this.expanded = expanded;
        this.board = board;
        this.isLocked = isLocked;
        this.onTitleChanged = onTitleChanged;
        this.focusedSlot = focusedSlot;
        this.onSave = onSave;
        this.termsAccepted = termsAccepted;
        this.confirmed = confirmed;
        this.onWithdraw = onWithdraw;
        this.errorMessage = errorMessage;
        this.onClose = onClose;
        this.suggestionsHidden = suggestionsHidden;
        this.notes = notes;
        this.boardType = boardType;
        this.imageSlot = imageSlot;
        this.onSlotEdit = onSlotEdit;
        this.onSlotChange = onSlotChange;
        this.papers = papers;
        this.defaultText = defaultText;
        this.closeConfirm = closeConfirm;
    }
}
