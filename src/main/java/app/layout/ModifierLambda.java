/*
 * Runs one of many unrelated callbacks through a single interface. The constructor stores an
 * integer kind and two captured values, and g casts those captures and its single argument to the
 * types that kind expects before running that branch. SizeModifier and PaddingModifier create
 * kinds 0 and 1 as placement blocks during measurement. Other kinds attach view listeners, set
 * semantics text, update editor state, place lists of children, build menu items or draw. Most
 * branches return the shared unit value, while a few return an EffectResult or another object
 * built from the captures. The fields are final, so an instance always runs the same branch.
 */
package app.layout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.view.View;

import app.board.LocalizedStrings;
import app.board.BoardEditorState;
import app.board.AppState;
import app.board.RetryDelayJob;
import app.board.Note;
import app.board.BoardEditorViewModel;
import app.board.PublicBoardDraft;
import app.board.NoteSaveAction;
import app.board.ChecklistLine;

import i0.g2_2;
import i0.h2_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import y0.n2_2;

/**
 * Shared callback whose behaviour is selected by {@code kind}; {@code first} and
 * {@code second} hold the captured values of the selected callback.
 */
public final class ModifierLambda implements w9.c_2 {
    /**
     * Selects the branch in g. Any value outside 0 to 28, including negatives, reaches the default
     * branch, which expects a y.i and a y.h_2 as captures.
     */
    public final int kind;
    /**
     * The runtime types of first and second depend on kind. A mismatch is only detected as a
     * ClassCastException when g runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Copies both captures into locals once, then each case casts them and the argument. Cases
     * that break fall through to return unit, while cases 2, 3, 4, 15, 20, 21 and 22 return their
     * own object instead.
     */
    @Override
    public final Object g(Object layoutResult) {
        int kind = this.kind;
        // Passed as the start argument of ia.y_2.y in cases 21 and 24. The launch in case 9 passes
        // null there instead.
        kotlinx.coroutines.CoroutineStart lazy = ia.x_2.UNDISPATCHED;
        // These three start as null and are assigned only in cases 16 and 17, where null marks
        // that no style or path was found.
        g2_2 painter = null;
        u2.d0_2 resolvedStyle = null;
        Object resolvedParagraphStyle = null;
        kotlin.Unit unit = h9.a0_2.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Places the measured placeable at (S(minWidth), S(minHeight)) within the block.
                // enforceMin only chooses between the k and h helpers, which receive identical
                // arguments.
                SizeModifier self = (SizeModifier) first;
                h2.w0_2 placeable = (h2.w0_2) second;
                h2.v0_2 placementScope = (h2.v0_2) layoutResult;
                if (self.enforceMin) {
                    h2.v0_2.k(placementScope, placeable,
                        placementScope.S(self.minWidth),
                        placementScope.S(self.minHeight));
                } else {
                    h2.v0_2.h(placementScope, placeable,
                        placementScope.S(self.minWidth),
                        placementScope.S(self.minHeight));
                }
                break;
            // Has the same shape as case 0. rtl picks k over h, and the offset uses only start and
            // top, because end and bottom affect only the size computed in PaddingModifier.e.
            case 1:
                PaddingModifier paddingModifier = (PaddingModifier) first;
                h2.w0_2 placeable2 = (h2.w0_2) second;
                h2.v0_2 placementScope2 = (h2.v0_2) layoutResult;
                if (paddingModifier.rtl) {
                    h2.v0_2.k(placementScope2, placeable2,
                        placementScope2.S(paddingModifier.start),
                        placementScope2.S(paddingModifier.top));
                } else {
                    h2.v0_2.h(placementScope2, placeable2,
                        placementScope2.S(paddingModifier.start),
                        placementScope2.S(paddingModifier.top));
                }
                break;
            // Installs holder.insetsListener on the view only when attachCount is 0, so later
            // calls for the same holder just count. An already attached view gets
            // requestApplyInsets right away, because an attach-state listener added afterwards
            // does not fire for an attachment that has already happened. Returns EffectResult kind
            // 0 carrying the holder and view.
            case 2:
                ViewAttachHolder holder = (ViewAttachHolder) first;
                View view = (View) second;
                y0.g0_2 recompose = (y0.g0_2) layoutResult;
                InsetsListener listener = holder.insetsListener;
                if (holder.attachCount == 0) {
                    Field field = x3.z_2.a;
                    x3.t_2.g(view, listener);
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    x3.z_2.f(view, listener);
                }
                // Incremented on every call, including the first, so it equals the number of times
                // this branch has run for the holder.
                holder.attachCount++;
                return new EffectResult(0, holder, view);
            // Passes second to item.g.i, then returns EffectResult kind 1 with the same pair.
            case 3:
                d0.r0_2 item = (d0.r0_2) first;
                y0.g0_2 recompose2 = (y0.g0_2) layoutResult;
                item.g.i(second);
                return new EffectResult(1, item, second);
            // The d0.r0_2 constructor takes provider, then the argument map, then keys, which is
            // not the capture order.
            case 4:
                h1.e_2 provider = (h1.e_2) first;
                h1.d_2 keys = (h1.d_2) second;
                Map headers = (Map) layoutResult;
                return new d0.r0_2(provider, headers, keys);
            // Sets scope.e to true only while the e0.t_2 action over offsets runs, and restores it
            // to false before reading mover's value.
            case 5:
                n2_2 mover = (y0.w0_2) first;
                ArrayList offsets = (ArrayList) second;
                h2.v0_2 scope = (h2.v0_2) layoutResult;
                e0.t_2 action = new e0.t_2(0, offsets);
                scope.e = true;
                action.g(scope);
                scope.e = false;
                mover.getValue();
                break;
            // Acts only on a true argument: it calls release.a and then sets state to false. A
            // false argument leaves both unchanged.
            case 6:
                w9.a_2 release = (w9.a_2) first;
                y0.w0_2 state = (y0.w0_2) second;
                if (((Boolean) layoutResult).booleanValue()) {
                    release.a();
                    state.setValue(Boolean.FALSE);
                }
                break;
            // The boolean argument is unboxed, so a null argument throws, but its value is
            // otherwise ignored. Only line.marker reaches the callback.
            case 7:
                w9.c_2 callback = (w9.c_2) first;
                ChecklistLine line = (ChecklistLine) second;
                ((Boolean) layoutResult).booleanValue();
                callback.g(line.marker);
                break;
            // The description is the slice of content from contentStart up to end. For example,
            // with "- [x] buy milk", contentStart 6 and end 14, the slice is "buy milk". substring
            // throws when the range falls outside content. When fa.m_2.m0 is true for the slice, a
            // check mark is used instead.
            case 8:
                String content = (String) first;
                ChecklistLine line2 = (ChecklistLine) second;
                r2.j_2 semantics = (r2.j_2) layoutResult;
                x9.j_2.e(semantics, "$this$semantics");
                String desc = content.substring(line2.contentStart, line2.end);
                x9.j_2.d(desc, "substring(...)");
                if (fa.m_2.m0(desc)) {
                    desc = "✓";
                }
                r2.u_2.b(semantics, desc);
                break;
            // Takes a freshly loaded draft into the editor state only when several conditions
            // hold: busy is false, recovery is null, recoveryUnavailable is false, a current draft
            // exists, and both its ownerSession and its revision match the loaded draft. In every
            // case it then launches RetryDelayJob on launchScope, whether or not the state
            // changed.
            case 9:
                BoardEditorViewModel vm = (BoardEditorViewModel) first;
                kotlinx.coroutines.CoroutineScope launchScope = (kotlinx.coroutines.CoroutineScope) second;
                PublicBoardDraft loadedDraft = (PublicBoardDraft) layoutResult;
                x9.j_2.e(loadedDraft, "draft");
                app.sync.NoteBoardStore store = vm.store;
                store.getClass();
                kotlinx.coroutines.flow.MutableStateFlow flow = (kotlinx.coroutines.flow.MutableStateFlow) store.getState();
                BoardEditorState state2 = (BoardEditorState) flow.getValue();
                boolean busy = state2.busy;
                PublicBoardDraft current = state2.draft;
                // Despite its name, ready is true when any blocking condition holds, and a true
                // value suppresses the update below.
                boolean ready = (busy || state2.recovery != null) || state2.recoveryUnavailable;
                boolean sameSession = x9.j_2.a(current != null ? current.ownerSession : null, loadedDraft.ownerSession);
                if (!ready && sameSession && current != null && current.revision == loadedDraft.revision) {
                    // The replacement is a copy of the same state2 snapshot that was checked
                    // above, carrying the loaded draft and false.
                    flow.compareAndSet(state2, BoardEditorState.copy(state2, loadedDraft, false, null, null, 506));
                }
                ia.y_2.y(launchScope, null, null, new RetryDelayJob(0, vm, null), 3);
                break;
            // Sets r2.u_2.d on the semantics receiver from the x9.j_2.a comparison of the two
            // captured strings.
            case 10:
                String a = (String) first;
                String b = (String) second;
                r2.j_2 semantics2 = (r2.j_2) layoutResult;
                x9.j_2.e(semantics2, "$this$semantics");
                r2.u_2.d(semantics2, x9.j_2.a(a, b));
                break;
            // The argument is unboxed, so it must not be null. It goes into a new NoteSaveAction
            // together with vm2 and the note, and that action is sent through onEvent.
            case 11:
                BoardEditorViewModel vm2 = (BoardEditorViewModel) first;
                Note note = (Note) second;
                int archived = ((Integer) layoutResult).intValue();
                vm2.getClass();
                x9.j_2.e(note, "expected");
                vm2.onEvent(new NoteSaveAction(vm2, note, archived, null));
                break;
            // Builds the description as "heading: value", with both parts localized for
            // app.language. For example, if they localize to "Font" and "Serif", the description
            // is "Font: Serif".
            case 12:
                AppState app = (AppState) first;
                String string = (String) second;
                r2.j_2 semantics3 = (r2.j_2) layoutResult;
                x9.j_2.e(semantics3, "$this$semantics");
                String heading =
                    LocalizedStrings.localize(app.language, "font");
                String value = LocalizedStrings.localize(app.language, string);
                r2.u_2.b(
                    semantics3, heading + ": " + value);
                break;
            // Calls update only when the new value differs from old by x9.j_2.a. old is fixed when
            // the instance is created, so each call compares against that value and not against
            // the previous argument.
            case 13:
                z2.x_2 old = (z2.x_2) first;
                w9.c_2 update = (w9.c_2) second;
                z2.x_2 newValue = (z2.x_2) layoutResult;
                if (!x9.j_2.a(old, newValue)) {
                    update.g(newValue);
                }
                break;
            // i0.y0_2.n may return null, and then nothing is placed. In each entry, e holds the
            // placeable and f holds an optional offset supplier. A null supplier means the
            // placeable goes to offset 0.
            case 14:
                List items = (List) first;
                i0.e1_2 standalone = (i0.e1_2) second;
                h2.v0_2 placementScope3 = (h2.v0_2) layoutResult;
                ArrayList placements =
                    i0.y0_2.n(items, standalone.a);
                if (placements != null) {
                    int size = placements.size();
                    for (int i = 0; i < size; i++) {
                        h9.j_2 entry = (h9.j_2) placements.get(i);
                        h2.w0_2 placeable3 = (h2.w0_2) entry.e;
                        w9.a_2 offsetAction = (w9.a_2) entry.f;
                        long rawOffset = offsetAction != null ? ((g3.j_2) offsetAction.a()).a : 0L;
                        h2.v0_2.i(placementScope3, placeable3, rawOffset);
                    }
                }
                break;
            // Has no side effects. It only wraps the state and activity in EffectResult kind 2.
            case 15:
                y0.w0_2 state3 = (y0.w0_2) first;
                y.i activity = (y.i) second;
                y0.g0_2 recompose3 = (y0.g0_2) layoutResult;
                return new EffectResult(2, state3, activity);
            case 16:

                // Merges up to four styles from link.a(), starting with a. It adds b when bit 1 of
                // base.h() is set, c when bit 2 is set, and d when bit 4 is set, combining each
                // onto the previous result with c. For example, with h() equal to 5 and all styles
                // present, the result is a.c(b).c(null).c(d). Every range of blocker.a is then
                // rewritten through the resolver, and the rebuilt text is stored in blocker.b.
                u2.e_2 acc = (u2.e_2) first;
                y0.b1_2 base = ((i0.d1_2) second).b;
                i0.j1_2 blocker = (i0.j1_2) layoutResult;

                u2.m_2 link = (u2.m_2) acc.a;
                u2.j0_2 old2 = link.a();
                u2.d0_2 baseSpan;
                if (old2 != null) {
                    baseSpan = old2.a;
                } else {
                    baseSpan = null;
                }
                u2.j0_2 newStyle;
                u2.d0_2 newSpan;
                // The assignment inside the condition runs only when the bit test passes, so
                // link.a() is called again only for set bits.
                if ((base.h() & 1) != 0 && (newStyle = link.a()) != null) {
                    newSpan = newStyle.b;
                } else {
                    newSpan = null;
                }
                if (baseSpan != null) {
                    newSpan = baseSpan.c(newSpan);
                }
                u2.j0_2 hoverStyle;
                u2.d0_2 newSpan2;
                if ((2 & base.h()) != 0 && (hoverStyle = link.a()) != null) {
                    newSpan2 = hoverStyle.c;
                } else {
                    newSpan2 = null;
                }
                if (newSpan != null) {
                    newSpan2 = newSpan.c(newSpan2);
                }
                if ((base.h() & 4) != 0) {
                    u2.j0_2 pressStyle = link.a();
                    if (pressStyle != null) {
                        resolvedStyle = pressStyle.d;
                        resolvedParagraphStyle = resolvedStyle;
                    }
                }
                // When no earlier style was found, mergedStyle is the d style alone, or null when
                // bit 4 is clear or link.a() is null.
                Object mergedStyle = newSpan2 != null ? newSpan2.c(resolvedStyle) : resolvedParagraphStyle;

                x9.r_2 ref = new x9.r_2(0);
                u2.g_2 linkText = blocker.a;

                app.autofill.menu.SuspendActionContinuation resolver = new app.autofill.menu.SuspendActionContinuation(
                    ref, acc, mergedStyle, 8);

                linkText.getClass();
                u2.d_2 builder = new u2.d_2(linkText);
                ArrayList arrayList = builder.f;
                int size2 = arrayList.size();
                // Each range is read with a(Integer.MIN_VALUE), mapped by the resolver and written
                // back at the same index. set keeps the list length, so the bound read before the
                // loop stays correct.
                for (int i = 0; i < size2; i++) {
                    u2.e_2 transformed =
                        (u2.e_2) resolver.g(
                            ((u2.c_2) arrayList.get(i)).a(Integer.MIN_VALUE));
                    arrayList.set(i, new u2.c_2(transformed.a, transformed.b, transformed.c, transformed.d));
                }
                blocker.b = builder.c();
                break;
            // Builds a highlight path only when block.b equals the text of the current layout
            // value. In every other case the cursor stays null and me is left untouched. h2_2.c
            // supplies the range, with b as the first index and c as one past the last.
            case 17:
                h2_2 block = (h2_2) first;
                u2.e_2 context =
                    (u2.e_2) second;
                r1.g0_2 me = (r1.g0_2) layoutResult;

                u2.g_2 query = block.b;
                y0.e1_2 layoutCoords = block.a;
                u2.i0_2 layoutValue = (u2.i0_2) layoutCoords.getValue();
                u2.h0_2 layoutInput;
                u2.g_2 layoutText;
                if (layoutValue != null && (layoutInput = layoutValue.a) != null) {
                    layoutText = layoutInput.a;
                } else {
                    layoutText = null;
                }
                r1.h_2 cursor;
                if (x9.j_2.a(query, layoutText)) {
                    u2.i0_2 result = (u2.i0_2) layoutCoords.getValue();
                    if (result != null) {
                        u2.n_2 textLayout = result.b;
                        u2.e_2 boundsPair =
                            h2_2.c(context, result);
                        if (boundsPair != null) {
                            int maxIndex = boundsPair.c;
                            int minIndex = boundsPair.b;

                            cursor = result.i(minIndex, maxIndex);
                            q1.c_2 startBox =
                                result.b(minIndex);
                            int lastIndex = maxIndex - 1;
                            q1.c_2 endBox = result.b(lastIndex);

                            // When the first and last characters are on the same line by
                            // textLayout.d, the x coordinate is the smaller of the two boxes' a_3.
                            // Across lines it is 0. The top always comes from the first box.
                            float right = textLayout.d(minIndex) == textLayout.d(lastIndex)
                                ? Math.min(endBox.a, startBox.a)
                                : 0.0F;
                            float top = startBox.b;
                            // Because flipping the sign bits negates both floats, the translation
                            // is (-right, -top). For example, box a_3 values 12 and 30 on one line
                            // with top 8 give a translation of (-12, -8).
                            long topLeft = Float.floatToRawIntBits(right);
                            // packs both coordinates and flips the sign bit of each
                            long offset = (Float.floatToRawIntBits(top) & 0xffffffffL | topLeft << 32) ^ 0x8000000080000000L;

                            // Reuses the cursor's matrix after a reset, or creates one when it is
                            // absent, so setTranslate always starts from identity.
                            Matrix matrix = cursor.d;
                            if (matrix == null) {
                                cursor.d = new Matrix();
                            } else {
                                matrix.reset();
                            }
                            Matrix translation = cursor.d;
                            x9.j_2.b(translation);
                            translation.setTranslate(Float.intBitsToFloat((int) (offset >> 32)),
                                Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                            Path path = cursor.a;
                            Matrix transform = cursor.d;
                            x9.j_2.b(transform);
                            path.transform(transform);
                        } else {
                            cursor = null;
                        }
                    } else {
                        cursor = null;
                    }
                } else {
                    cursor = null;
                }
                // resolvedParagraphStyle is non-null only when painter was just created, so me.k
                // and me.e(true) run only after a path was built.
                if (cursor != null) {
                    painter = new g2_2(cursor);
                    resolvedParagraphStyle = painter;
                }
                if (resolvedParagraphStyle != null) {
                    me.k(painter);
                    me.e(true);
                }
                break;
            // Either list may be null and is then skipped. Left entries carry a g3.j_2 offset
            // directly in f. Right entries carry an optional supplier, and a null supplier places
            // at offset 0.
            case 18:
                List leftItems = (List) first;
                List rightItems = (List) second;
                h2.v0_2 pairs = (h2.v0_2) layoutResult;
                if (leftItems != null) {
                    int size3 = leftItems.size();
                    for (int i = 0; i < size3; i++) {
                        h9.j_2 entry2 = (h9.j_2) leftItems.get(i);
                        h2.w0_2 placeable4 = (h2.w0_2) entry2.e;
                        h2.v0_2.i(pairs, placeable4, ((g3.j_2) entry2.f).a);
                    }
                }
                if (rightItems != null) {
                    int size4 = rightItems.size();
                    for (int i = 0; i < size4; i++) {
                        h9.j_2 entry3 = (h9.j_2) rightItems.get(i);
                        h2.w0_2 placeable5 = (h2.w0_2) entry3.e;
                        w9.a_2 offsetAction2 = (w9.a_2) entry3.f;
                        long rawOffset2 = offsetAction2 != null ? ((g3.j_2) offsetAction2.a()).a : 0L;
                        h2.v0_2.i(pairs, placeable5, rawOffset2);
                    }
                }
                break;
            // Removes processor from holder2.g's pending callbacks. The throwable argument is not
            // inspected.
            case 19:
                ja.d_2 holder2 = (ja.d_2) first;
                c.i processor = (c.i) second;
                Throwable tk = (Throwable) layoutResult;
                holder2.g.removeCallbacks(processor);
                break;
            // Calls dispatcher.a.c with the session and sets dispatcher.b to true, then returns
            // EffectResult kind 6 with the same pair.
            case 20:
                s.e0_2 dispatcher = (s.e0_2) first;
                s.c0_2 session = (s.c0_2) second;
                y0.g0_2 recompose4 = (y0.g0_2) layoutResult;
                dispatcher.a.c(session);
                dispatcher.b.setValue(Boolean.TRUE);
                return new EffectResult(6, dispatcher, session);
            // Launches s.c1_2 for the captured s.e1_2 on scope3 and returns a new s.d1_2 without
            // waiting for the launch.
            case 21:
                kotlinx.coroutines.CoroutineScope scope3 =
                    (kotlinx.coroutines.CoroutineScope) first;
                s.e1_2 coroutineScope =
                    (s.e1_2) second;
                y0.g0_2 recompose5 = (y0.g0_2) layoutResult;
                ia.y_2.y(
                    scope3, null, lazy, new s.c1_2(coroutineScope, null), 1);
                return new s.d1_2();
            // Appends action3 to session3.g, so repeated calls add duplicates. Returns
            // EffectResult kind 7 with the pair.
            case 22:
                s.e1_2 session3 = (s.e1_2) first;
                s.a1_2 action3 = (s.a1_2) second;
                y0.g0_2 recompose6 = (y0.g0_2) layoutResult;
                session3.g.add(action3);
                return new EffectResult(7, session3, action3);
            // Calls t0.o.n over the whole text, from 0 to the length of textLayoutResult.f.a.a.f.
            case 23:
                p.z_2 quad =
                    (p.z_2) first;
                t0.y_2 selectionState =
                    (t0.y_2) second;
                t0.v_2 textLayoutResult =
                    (t0.v_2) layoutResult;
                t0.o.n(
                    quad, selectionState, textLayoutResult, 0, textLayoutResult.f.a.a.f.length());
                break;
            // Launches e0.f_2 with the scroll controller and the argument text on scope4.
            case 24:
                kotlinx.coroutines.CoroutineScope scope4 =
                    (kotlinx.coroutines.CoroutineScope) first;
                k2.f1_2 scrollController =
                    (k2.f1_2) second;
                u2.g_2 annotatedText = (u2.g_2) layoutResult;
                ia.y_2.y(
                    scope4, null, lazy, new e0.f_2(
                        scrollController, annotatedText, null, 25), 1);
                break;
            // Stores the snapshot through m first, then hands the same snapshot to
            // scrollRequester.
            case 25:
                t0.u0_2 selectionModeState =
                    (t0.u0_2) first;
                w9.c_2 scrollRequester =
                    (w9.c_2) second;
                t0.y_2 selectionSnapshot =
                    (t0.y_2) layoutResult;
                selectionModeState.m(selectionSnapshot);
                scrollRequester.g(selectionSnapshot);
                break;
            // Fills the action list. A copy item is added only when context2.i() is true. A
            // select-all item is added only when at least one selectable has non-empty text that
            // is not fully selected. actions.a() is called both before and after the items are
            // added.
            case 26:
                t0.u0_2
                    context2 = (t0.u0_2) first;
                Context scrollState =
                    (Context) second;
                k0.a_2 actions = (k0.a_2) layoutResult;
                actions.a();
                p.c0_2 selectable =
                    actions.a;
                i0.k1_2 hapticFeedback = i0.k1_2.Autofill;
                boolean hasSelection = context2.i();
                t0.d0_2 preceding = new t0.d0_2(context2, 5);
                Resources focus = scrollState.getResources();
                t0.x0_2 next = new t0.x0_2(preceding, null, 0);
                if (hasSelection) {
                    String str = focus.getString(android.R.string.copy);
                    selectable.a(new l0.d_2(
                        l0.e_2.b,
                        str,
                        android.R.attr.actionModeCopyDrawable,
                        next));
                }
                i0.k1_2 hapticFeedback2 = i0.k1_2.Autofill;
                t0.a1_2 allSelected =
                    context2.a;
                ArrayList registered = allSelected.c(context2.k());

                // Starts as true, so with no registered selectables no select-all item appears.
                // Empty texts are skipped. A selectable counts as fully selected when the gap
                // between its selection's two offsets equals its text length: offsets 0 and 5 on a
                // 5-character text pass, while 1 and 5 clear the flag and end the loop.
                boolean availableSelectablesAreSelected = true;
                if (!registered.isEmpty()) {
                    int items2 = registered.size();
                    for (int i = 0; i < items2; i++) {
                        t0.p_2 selections =
                            (t0.p_2) registered.get(i);

                        u2.g_2 text = selections.d();
                        if (text.f.length() == 0) continue;
                        t0.y_2 selectableSelection = (t0.y_2) allSelected.a().e(selections.a);
                        if (selectableSelection != null && Math.abs(selectableSelection.a.b - selectableSelection.b.b) == text.f.length()) continue;
                        availableSelectablesAreSelected = false;
                        break;
                    }
                }
                t0.d0_2 deselectAll = new t0.d0_2(context2, 6);
                t0.d0_2 selectAll = new t0.d0_2(context2, 7);
                Resources currentText = scrollState.getResources();
                // Both the select-all and deselect-all actions are captured, in that order, by the
                // item's t0.x0_2.
                t0.x0_2 replacement = new t0.x0_2(selectAll, deselectAll, 0);
                if (!availableSelectablesAreSelected) {
                    String label = currentText.getString(android.R.string.selectAll);
                    selectable.a(new l0.d_2(
                        l0.e_2.d,
                        label,
                        android.R.attr.actionModeSelectAllDrawable,
                        replacement));
                }
                actions.a();
                break;
            // Calls canvas.a() and then draws painter2 at size5 through t1.d_2.e0. Case 28 does
            // the same with imagePainter.e.
            case 27:
                r1.h_2 painter2 = (r1.h_2) first;
                r1.m_2 size5 = (r1.m_2) second;
                j2.j0_2 canvas =
                    (j2.j0_2) layoutResult;
                canvas.a();
                t1.d_2.e0(
                    canvas, painter2, size5, 0.0F, null, 60);
                break;
            case 28:
                r1.b0_2 imagePainter =
                    (r1.b0_2) first;
                r1.m_2 size6 = (r1.m_2) second;
                j2.j0_2 imageCanvas =
                    (j2.j0_2) layoutResult;
                imageCanvas.a();
                t1.d_2.e0(
                    imageCanvas, imagePainter.e, size6, 0.0F, null, 60);
                break;
            // Passes the token to pending.b. The throwable argument is ignored.
            default:
                y.i pending = (y.i) first;
                y.h_2 token = (y.h_2) second;
                Throwable x = (Throwable) layoutResult;
                pending.b(token);
                break;
        }
        return unit;
    }

    public ModifierLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // the receiver is accepted but not kept
    public ModifierLambda(Object receiver, Object first, Object second, int kind) {
        // Makes the same assignments as the three-argument constructor. Only the parameter order
        // differs, with kind last.
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
