/*
 * Renders one of seven composable bodies, chosen by an integer kind and fed from five untyped
 * slots whose meaning changes with the kind. invoke(composer, changed) casts the slots back to
 * that kind's types. Kinds 0, 2 and 4 only forward to another composable. Kinds 1, 3, 5, 6 and the
 * default case emit UI themselves and skip when the changed bits say nothing changed. Kind 1 is a
 * profile form, kind 3 a nickname row, kind 5 a text button, kind 6 a board pager, and the default
 * case a scrolling list of note cards with an optional guest contribution editor. Each constructor
 * fixes the kind; MutableState2 slots are read during composition, so writing to them recomposes
 * the body.
 */
package app.board;

import app.autofill.menu.MenuCallback;
import app.json.DispatchTask;
import app.layout.ModifierKt;
import app.scroll.DefaultMaxValueState;
import androidx.compose.foundation.layout.d_2;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.ui.platform.TestTagKt;
import kotlinx.coroutines.CoroutineScope;
import m8.ImageRepository;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements Function2 so the composer can call invoke(composer, changed) like any composable
 * lambda. The kind field alone picks the branch, and every slot is cast to that branch's types, so
 * a kind whose slot types don't match throws ClassCastException during composition.
 */
public final class ProfileSectionLambda implements w9.e_2 {
    /**
     * Branch selector read by invoke: 0 to 6 pick their own cases, and any other value falls to
     * the default board-notes case.
     */
    public final int kind;
    /**
     * Untyped slot whose type depends on kind. It is a String in kinds 0, 2, 3 and 5, an AppState
     * in kind 1, a PublicBoardView in kind 4 and a Board in the default case.
     */
    public final Object primary;
    public final Object secondary;
    /**
     * A List in kinds 0, 1, 4, 6 and the default case, a String in kinds 2 and 3, and a possibly
     * null Integer in kind 5.
     */
    public final Object items;
    public final Object callbacks;
    /**
     * In kind 1, kind 3, kind 6 and the default case this is a MutableState2 read during
     * composition, so writes to it recompose this body.
     */
    public final Object state;

    /**
     * Always sets kind 4, whatever kind is passed, so invoke forwards to
     * BoardScreens.showProfileFile.
     */
    public ProfileSectionLambda(PublicBoardView primary, PublicBoardItem secondary, List items, ImageRepository callbacks, w9.g_2 state, int kind) {
        this.kind = 4;
        this.primary = primary;
        this.secondary = secondary;
        this.items = items;
        this.callbacks = callbacks;
        this.state = state;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        // Kinds 0, 2 and 4 break out to the trailing return; every other case returns Unit from
        // inside itself.
        switch (this.kind) {
            case 0: {
                List items = (List) this.items;
                String text = (String) this.primary;
                w9.a_2 action = (w9.a_2) this.secondary;
                w9.e_2 callback = (w9.e_2) this.callbacks;
                w9.g_2 itemView = (w9.g_2) this.state;
                y0.r_2 composer = (y0.r_2) composerObj;
                ((Integer) changedObj).getClass();
                // The incoming changed value is only unboxed, which throws NullPointerException on
                // null, and is then ignored. The callee always gets ComposerKt.changedFlags(1)
                // instead of the caller's bits.
                ContributionScreens.ModerationDialog(items, text, action, callback, itemView, composer, y0.b_2.B(1));
                break;
            }
            case 1: {
                AppState appState = (AppState) this.primary;
                List items = (List) this.items;
                y0.n2_2 emailState = (y0.w0_2) this.secondary;
                y0.w0_2 translationsState = (y0.w0_2) this.callbacks;
                y0.w0_2 busyState = (y0.w0_2) this.state;
                y0.r_2 composer = (y0.r_2) composerObj;
                int changed = (Integer) changedObj;
                // When the low two bits equal 2, the caller reports nothing changed, so the second
                // argument is false and the composer may skip. For example, changed 2 gives (2 &
                // 3) != 2 false, while 0 or 3 give true; bit 0 is passed separately as the first
                // argument.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                // Remembered so the scroll offset survives recomposition; the call must sit in the
                // same position on every pass.
                u.o1_2 scrollState = b2.c_2.m0(composer);
                k1.o companion = k1.o.a;
                k1.r_2 modifier = b2.c_2.n0(companion, scrollState, true);
                // Children are spaced 8 apart and centered vertically; the trailing 6 is the flags
                // value passed to the measure-policy call.
                a0.y_2 policy = a0.w_2.a(a0.j_2.g(8), k1.c_2.q, composer, 6);
                // The compound key hash is written to the node only while inserting or when it
                // differs from the remembered value, as the check below does.
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                y0.k1_2 context = composer.currentCompositionLocalScope();
                k1.r_2 materialized = k1.a_2.c(modifier, composer);
                j2.i.a.getClass();
                j2.a0_2 constructor = j2.h_2.b;
                // Opens a reusable node group that the last endGroup(true) of this case closes. A
                // new layout node is created only while inserting; otherwise the existing node is
                // reused.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // Measure policy, composition locals, key hash and modifier are applied to the
                // node in this order before any child is emitted.
                y0.b_2.y(policy, j2.h_2.e, composer);
                y0.b_2.y(context, j2.h_2.d, composer);
                j2.g_2 setter = j2.h_2.f;
                if (composer.inserting || !x9.j_2.a(composer.rememberedValue(), hashCode)) {
                    u.o0_2.f(hashCode, composer, hashCode, setter);
                }
                y0.b_2.y(materialized, j2.h_2.c, composer);
                // Reading the state here registers it with the composition, so a profile that is
                // loaded or cleared recomposes this column.
                AccountProfile value = (AccountProfile) emailState.getValue();
                // Both branches open and close a group under different keys, so the slot table
                // keeps one entry whether or not a profile is loaded.
                if (value == null) {
                    composer.startReplaceableGroup(161316031);
                    composer.endGroup(false);
                }
                else {
                    composer.startReplaceableGroup(161316032);
                    v0.j3_2.b(value.email, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    composer.endGroup(false);
                }
                // Fields render only once a profile is present. The index counts keys in fieldKeys
                // order and is handed to each field's label content together with items.
                if ((AccountProfile) emailState.getValue() != null) {
                    composer.startReplaceableGroup(161443783);
                    Iterator iterator = AccountProfile.fieldKeys.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // The index can only turn negative after int overflow. throwIndexOverflow
                        // throws, so the throw null after it is never reached.
                        if (index < 0) {
                            h5.s_2.J();
                            throw null;
                        }
                        String key = (String) item;
                        // A key missing from the translations map shows as an empty field instead
                        // of failing.
                        String fieldText = (String) ((Map) translationsState.getValue()).get(key);
                        if (fieldText == null) {
                            fieldText = "";
                        }
                        // preferred_language gets a button plus a switch inside a topStart layout
                        // node instead of a text field; every other key becomes a text field.
                        boolean isPreferred = x9.j_2.a(key, "preferred_language");
                        y0.s0_2 empty = y0.n_2.a;
                        if (isPreferred) {
                            composer.startReplaceableGroup(-628699662);
                            h2.m0_2 measurePolicy = ModifierKt.styleFor(k1.c_2.e, false);
                            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                            y0.k1_2 context1 = composer.currentCompositionLocalScope();
                            k1.r_2 materialized1 = k1.a_2.c(companion, composer);
                            j2.i.a.getClass();
                            j2.a0_2 constructor1 = j2.h_2.b;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor1);
                            } else {
                                composer.useNode();
                            }
                            y0.b_2.y(measurePolicy, j2.h_2.e, composer);
                            y0.b_2.y(context1, j2.h_2.d, composer);
                            j2.g_2 setter1 = j2.h_2.f;
                            if (composer.inserting || !x9.j_2.a(composer.rememberedValue(), hashCode1)) {
                                u.o0_2.f(hashCode1, composer, hashCode1, setter1);
                            }
                            y0.b_2.y(materialized1, j2.h_2.c, composer);
                            // The button is disabled while AppState.profileBusy is true, and the
                            // text fields below follow the same flag.
                            boolean enabled = !appState.profileBusy;
                            // Test tags are built from the key, for example
                            // profile-preferred_language.
                            k1.r_2 tagged = TestTagKt.testTag(companion, "profile-" + key);
                            // Remembered without any key, so the MenuCallback built from busyState
                            // on first composition is reused for as long as this slot lives.
                            Object rememberedAction = composer.rememberedValue();
                            if (rememberedAction == empty) {
                                rememberedAction = new MenuCallback(2, busyState);
                                composer.updateRememberedValue(rememberedAction);
                            }
                            v0.q2_2.g((w9.a_2) rememberedAction, tagged, enabled, null, null, null, null, g1.j_2.d(-220011648, new ButtonLabelContent2(items, index, fieldText), composer), composer, 805306374, 504);
                            // The switch's checked value is busyState's Boolean; its toggle
                            // callback is remembered the same keyless way as the button's.
                            boolean booleanValue = (Boolean) busyState.getValue();
                            Object rememberedSwitch = composer.rememberedValue();
                            if (rememberedSwitch == empty) {
                                rememberedSwitch = new MenuCallback(3, busyState);
                                composer.updateRememberedValue(rememberedSwitch);
                            }
                            // The switch content gets the key and both state holders, so it can
                            // read and write the translations and busy states itself.
                            v0.o.a(booleanValue, (w9.a_2) rememberedSwitch, null, 0L, null, null, null, 0L, 0.0F, 0.0F, g1.j_2.d(-1060434957, new PageMenuItemContent(key, translationsState, busyState, 0), composer), composer, 48, 2044);
                            // The first call closes the layout node opened for this branch, and
                            // the second closes the replaceable group of the preferred_language
                            // branch.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                        else {
                            composer.startReplaceableGroup(-627841520);
                            i0.a1_2 options = new i0.a1_2(x9.j_2.a(key, "phone") ? 4 : 1, 123);
                            boolean enabled1 = !appState.profileBusy;
                            k1.r_2 tagged1 = TestTagKt.testTag(d_2.e(companion, 1.0F), "profile-" + key);
                            // Keyed on the field key, so the callback is rebuilt when the key at
                            // this position changes and never keeps working on a previous key.
                            boolean changedKey = composer.changed(key);
                            Object rememberedField = composer.rememberedValue();
                            if (changedKey || rememberedField == empty) {
                                rememberedField = new SemanticsAction(key, translationsState, 0);
                                composer.updateRememberedValue(rememberedField);
                            }
                            // fieldText is the displayed value and the remembered callback
                            // receives edits. The label lambda is built from items and the current
                            // index.
                            v0.d2_2.a(fieldText, (w9.c_2) rememberedField, tagged1, enabled1, null, g1.j_2.d(366191659, new ListItemAction(items, index, 0), composer), null, options, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8224688);
                            composer.endGroup(false);
                        }
                        // Advanced after either branch, so each index matches the key's position
                        // in fieldKeys.
                        index = nextIndex;
                    }
                    composer.endGroup(false);
                }
                else {
                    composer.startReplaceableGroup(157318582);
                    composer.endGroup(false);
                }
                // Each status line starts a group in both branches and shares the single endGroup
                // after the if. items.get(15) is shown while busy, so items needs at least 16
                // entries then.
                if (appState.profileBusy) {
                    composer.startReplaceableGroup(-964571108);
                    v0.j3_2.b((String) items.get(15), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                else {
                    composer.startReplaceableGroup(157318582);
                }
                composer.endGroup(false);
                // On error, a conflict shows the localized profileConflict string, and any other
                // error shows items.get(16), so items needs at least 17 entries. Both are drawn in
                // the current content color.
                if (appState.profileError) {
                    composer.startReplaceableGroup(-964569164);
                    v0.j3_2.b(appState.profileConflict ? LocalizedStrings.localize(appState.language, "profileConflict") : (String) items.get(16), null, ((v0.t0_2) composer.consume(v0.v0_2.a)).w, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                else {
                    composer.startReplaceableGroup(157318582);
                }
                composer.endGroup(false);
                // Closes the reusable node opened for the column.
                composer.endGroup(true);
                }
                else {
                    // Nothing changed for this scope, so the previously emitted content is kept as
                    // is.
                    composer.skipToGroupEnd();
                }
                return h9.a0_2.a;
            }
            case 2: {
                String text = (String) this.primary;
                String items = (String) this.items;
                Note callbacks = (Note) this.callbacks;
                w9.a_2 onEvent = (w9.a_2) this.secondary;
                w9.a_2 onSave = (w9.a_2) this.state;
                y0.r_2 composer = (y0.r_2) composerObj;
                ((Integer) changedObj).getClass();
                NoteStrings.versionConflictDialog(text, items, callbacks, onEvent, onSave, composer, y0.b_2.B(1));
                break;
            }
            // Nickname row: a title, an optional detail line, then either the stored nickname with
            // a button or an input field when there is none.
            case 3: {
                String text = (String) this.primary;
                String items = (String) this.items;
                String secondaryText = (String) this.secondary;
                k2.w0_2 callbacks = (k2.w0_2) this.callbacks;
                y0.w0_2 state = (y0.w0_2) this.state;
                y0.r_2 composer = (y0.r_2) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                // Row-column layout with the top arrangement and vertically centered children, and
                // no scrolling, unlike kind 1 and the default case.
                a0.y_2 policy = a0.w_2.a(a0.j_2.c, k1.c_2.q, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                y0.k1_2 context = composer.currentCompositionLocalScope();
                k1.o companion = k1.o.a;
                k1.r_2 materialized = k1.a_2.c(companion, composer);
                j2.i.a.getClass();
                j2.a0_2 constructor = j2.h_2.b;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                y0.b_2.y(policy, j2.h_2.e, composer);
                y0.b_2.y(context, j2.h_2.d, composer);
                j2.g_2 setter = j2.h_2.f;
                if (composer.inserting || !x9.j_2.a(composer.rememberedValue(), hashCode)) {
                    u.o0_2.f(hashCode, composer, hashCode, setter);
                }
                y0.b_2.y(materialized, j2.h_2.c, composer);
                v0.j3_2.b(NicknameScreens.localizedString(text, 2), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                // The detail line appears only when items is neither null nor blank, and it is
                // drawn in the current content color.
                if (!fa.m_2.isNullOrBlank(items)) {
                    composer.startReplaceableGroup(-1780491175);
                    v0.j3_2.b(LocalizedMessages.getMessage(text, items), null, ((v0.t0_2) composer.consume(v0.v0_2.a)).w, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                else {
                    composer.startReplaceableGroup(637075536);
                }
                composer.endGroup(false);
                y0.s0_2 empty = y0.n_2.a;
                // A non-null secondaryText is shown as @ followed by the nickname, so abc shows as
                // @abc, together with a text button. A null one shows an input bound to state
                // instead.
                if (secondaryText != null) {
                    composer.startReplaceableGroup(639441704);
                    v0.j3_2.b("@".concat(secondaryText), TestTagKt.testTag(companion, "account-nickname"), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                    // Uses | rather than || so both changed calls always run and record their
                    // values in the slot table; a short circuit would skip one and shift the slots
                    // that follow.
                    boolean changedCallbacks = composer.changedInstance(callbacks) | composer.changed(secondaryText);
                    Object rememberedDispatch = composer.rememberedValue();
                    if (changedCallbacks || rememberedDispatch == empty) {
                        // Rebuilt when callbacks is a different instance or the nickname changes,
                        // so the button always dispatches the current pair.
                        rememberedDispatch = new DispatchTask(11, callbacks, secondaryText);
                        composer.updateRememberedValue(rememberedDispatch);
                    }
                    v0.q2_2.h((w9.a_2) rememberedDispatch, null, false, null, null, null, g1.j_2.d(-981994943, new TextButtonContent(text, 6), composer), composer, 805306368, 510);
                    composer.endGroup(false);
                }
                else {
                    composer.startReplaceableGroup(639616017);
                    String value = (String) state.getValue();
                    k1.r_2 fieldModifier = TestTagKt.testTag(d_2.e(companion, 1.0F), "nickname-input");
                    // Keyed on the state holder, so a new holder gets a new StateSetter.
                    boolean changedState = composer.changed(state);
                    Object rememberedChange = composer.rememberedValue();
                    if (changedState || rememberedChange == empty) {
                        rememberedChange = new StateSetter(2, state);
                        composer.updateRememberedValue(rememberedChange);
                    }
                    // Passes false in the argument where the profile fields pass their enabled
                    // flag.
                    v0.d2_2.a(value, (w9.c_2) rememberedChange, fieldModifier, false, null, g1.j_2.d(-1195362649, new LambdaRecoveryDraft(text, 3), composer), null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    composer.endGroup(false);
                }
                // Closes the row's layout node.
                composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return h9.a0_2.a;
            }
            // Like kinds 0 and 2, this only forwards its slots, ignoring the incoming changed
            // bits.
            case 4: {
                PublicBoardView view = (PublicBoardView) this.primary;
                PublicBoardItem item = (PublicBoardItem) this.secondary;
                List items = (List) this.items;
                ImageRepository repository = (ImageRepository) this.callbacks;
                w9.g_2 itemView = (w9.g_2) this.state;
                y0.r_2 composer = (y0.r_2) composerObj;
                ((Integer) changedObj).getClass();
                BoardScreens.showProfileFile(view, item, items, repository, itemView, composer, y0.b_2.B(1));
                break;
            }
            // Text button whose click handler is built from the selected index, the state holder,
            // the coroutine scope and defaultState.
            case 5: {
                Integer selected = (Integer) this.items;
                y0.w0_2 stateHolder = (y0.w0_2) this.secondary;
                CoroutineScope scope = (CoroutineScope) this.callbacks;
                DefaultMaxValueState defaultState = (DefaultMaxValueState) this.state;
                String text = (String) this.primary;
                y0.r_2 composer = (y0.r_2) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                // The button is enabled only when selected is non-null.
                boolean enabled = selected != null;
                // All four inputs are checked with | so every changed call records its slot. The
                // ActionItem click handler is rebuilt when any of them changes.
                boolean changedAll = composer.changed(stateHolder) | composer.changed(selected) | composer.changedInstance(scope) | composer.changed(defaultState);
                Object rememberedClick = composer.rememberedValue();
                if (changedAll || rememberedClick == y0.n_2.a) {
                    rememberedClick = new ActionItem(selected, stateHolder, scope, defaultState);
                    composer.updateRememberedValue(rememberedClick);
                }
                v0.q2_2.h((w9.a_2) rememberedClick, null, enabled, null, null, null, g1.j_2.d(883240302, new TextButtonContent(text, 13), composer), composer, 805306368, 506);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return h9.a0_2.a;
            }
            // Board pager fed with the view model, the current AppState, items and translations.
            case 6: {
                BoardEditorViewModel viewModel = (BoardEditorViewModel) this.primary;
                List items = (List) this.items;
                Map translations = (Map) this.secondary;
                y0.w0_2 appStateHolder = (y0.w0_2) this.callbacks;
                y0.n2_2 stateValue = (y0.w0_2) this.state;
                y0.r_2 composer = (y0.r_2) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                // Reading the AppState here recomposes the pager whenever the state holder's value
                // changes.
                AppState value = (AppState) stateValue.getValue();
                k1.r_2 modifier = a_2.k(d_2.c, 10);
                // The editor callback is rebuilt only when appStateHolder changes; on other passes
                // the remembered EditorLambda is reused.
                boolean changedAppState = composer.changed(appStateHolder);
                Object rememberedEditor = composer.rememberedValue();
                if (changedAppState || rememberedEditor == y0.n_2.a) {
                    rememberedEditor = new EditorLambda(7, appStateHolder);
                    composer.updateRememberedValue(rememberedEditor);
                }
                BoardPagerKt.NoteEditor(viewModel, value, items, modifier, translations, false, (w9.a_2) rememberedEditor, composer, 199680, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return h9.a0_2.a;
            }
            // Every kind outside 0 to 6 renders a scrolling column of note cards and, when
            // allowed, the guest contribution editor.
            default: {
                Board board = (Board) this.primary;
                List items = (List) this.items;
                BoardEditorViewModel viewModel = (BoardEditorViewModel) this.secondary;
                Map translations = (Map) this.callbacks;
                y0.n2_2 stateValue = (y0.w0_2) this.state;
                y0.r_2 composer = (y0.r_2) composerObj;
                int changed = (Integer) changedObj;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                u.o1_2 scrollState = b2.c_2.m0(composer);
                k1.o companion = k1.o.a;
                k1.r_2 modifier = b2.c_2.n0(companion, scrollState, true);
                a0.y_2 policy = a0.w_2.a(a0.j_2.c, k1.c_2.q, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                y0.k1_2 context = composer.currentCompositionLocalScope();
                k1.r_2 materialized = k1.a_2.c(modifier, composer);
                j2.i.a.getClass();
                j2.a0_2 constructor = j2.h_2.b;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                y0.b_2.y(policy, j2.h_2.e, composer);
                y0.b_2.y(context, j2.h_2.d, composer);
                j2.g_2 setter = j2.h_2.f;
                if (composer.inserting || !x9.j_2.a(composer.rememberedValue(), hashCode)) {
                    u.o0_2.f(hashCode, composer, hashCode, setter);
                }
                y0.b_2.y(materialized, j2.h_2.c, composer);
                // One replaceable group wraps the whole loop, so the number of cards can change
                // between passes without changing the group structure around it.
                composer.startReplaceableGroup(-62542121);
                for (Note note : (List<Note>) board.notes) {
                    // The card color comes from RichTextUtils.palette at note.paper clamped to
                    // 0..5, so paper 9 uses entry 5 and paper -1 uses entry 0. Out-of-range values
                    // never index outside 0..5.
                    v0.q2_2.c(a_2.m(d_2.e(companion, 1.0F), 0.0F, 4, 1), null, v0.q2_2.i(((r1.q_2) RichTextUtils.colorPalette.get(b2.c_2.K(note.paper, 0, 5))).a, r1.f0_2.d(4280033314L), composer, 48, 12), null, null, g1.j_2.d(-578217797, new InfoCardContent(note, translations, 0), composer), composer, 196614, 26);
                }
                composer.endGroup(false);
                String receivedToken = ((AppState) stateValue.getValue()).receivedBoardToken;
                // The editor appears only when the received board allows contributing, a token was
                // received and items is non-null; otherwise an empty group stands in its place.
                if (((AppState) stateValue.getValue()).receivedBoardCanContribute && receivedToken != null && items != null) {
                    composer.startReplaceableGroup(-62521744);
                    boolean changedViewModel = composer.changedInstance(viewModel);
                    Object rememberedContribute = composer.rememberedValue();
                    if (changedViewModel || rememberedContribute == y0.n_2.a) {
                        // Wraps viewModel.contributeGuestNote as a function reference. It is
                        // rebuilt only when the view model instance changes and is passed to the
                        // editor as a suspend function.
                        rememberedContribute = new BoardFunction5(5, viewModel, BoardEditorViewModel.class, "contributeGuestNote", "contributeGuestNote$shared_release(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
                        composer.updateRememberedValue(rememberedContribute);
                    }
                    ContributionScreens.ContributionForm(items, receivedToken, (kotlin.jvm.functions.Function5) ((x9.h_2) rememberedContribute), composer, 0);
                }
                else {
                    composer.startReplaceableGroup(-1993579928);
                }
                composer.endGroup(false);
                // Closes the column's layout node.
                composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return h9.a0_2.a;
            }
        }
        return h9.a0_2.a;
    }

    /**
     * Kind 5: primary is the button text, and the other four values build the click handler.
     */
    public ProfileSectionLambda(Integer items, y0.w0_2 secondary, CoroutineScope callbacks, DefaultMaxValueState state, String primary) {
        this.kind = 5;
        this.items = items;
        this.secondary = secondary;
        this.callbacks = callbacks;
        this.state = state;
        this.primary = primary;
    }

    /**
     * General constructor for the kinds that have no constructor of their own, which are 1, 3, 6
     * and the default case; the kind argument is stored as given.
     */
    public ProfileSectionLambda(Object primary, Object items, Object secondary, Object callbacks, y0.w0_2 state, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.items = items;
        this.secondary = secondary;
        this.callbacks = callbacks;
        this.state = state;
    }

    /**
     * Always kind 2, whatever kind is passed; invoke forwards the two Strings, the Note and both
     * Actions to NoteStrings.versionConflictDialog.
     */
    public ProfileSectionLambda(String primary, String items, Note callbacks, w9.a_2 secondary, w9.a_2 state, int kind) {
        this.kind = 2;
        this.primary = primary;
        this.items = items;
        this.callbacks = callbacks;
        this.secondary = secondary;
        this.state = state;
    }

    /**
     * Always kind 0, whatever kind is passed; invoke forwards to
     * ContributionScreens.ModerationDialog.
     */
    public ProfileSectionLambda(List items, String primary, w9.a_2 secondary, w9.e_2 callbacks, w9.g_2 state, int kind) {
        this.kind = 0;
        this.items = items;
        this.primary = primary;
        this.secondary = secondary;
        this.callbacks = callbacks;
        this.state = state;
    }
}
