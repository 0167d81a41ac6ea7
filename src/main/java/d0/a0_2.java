/*
 * Holds five captured values and a kind selector in one function object whose g runs one of seven
 * unrelated bodies. The bodies are: install a u0_2 on a k0_2, send a board member permission
 * change, handle a text-field edit with checklist continuation and ink marking, start an input
 * session, clamp an animated value, advance a transition's animations for one frame, and feed
 * animated scroll deltas to a scroller. The four captured fields are cast to different types in
 * each branch, so the constructor arguments must match the kind that is passed.
 */
package d0;

import app.board.AppState;
import app.board.ApplyInkMarkRange;
import app.board.Board;
import app.board.BoardEditorViewModel;
import app.board.BoardSession;
import app.board.ChecklistEdit;
import app.board.ChecklistParser;
import app.board.LayoutUtils;
import app.board.MemberPermissionUpdate;

import h2.k1_2;

import i0.b1_2;
import i0.n1_2;

import app.boardsync.SessionProvider;

import w.j1_2;

import y0.e1_2;
import y0.n2_2;

public final class a0_2 implements w9.c_2 {
    /**
     * Values 0 to 5 pick a branch; any other value runs the scroll branch.
     */
    public final int kind;
    public final Object target;
    public final Object source;
    public final Object holder;
    public final Object extra;

    public a0_2(Object target, Object source, Object holder, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.holder = holder;
        this.extra = extra;
    }

    // Runs the lambda that kind selects on the given argument.
    @Override
    public final Object g(Object value) {
        int kind = this.kind;
        int index = 0;
        kotlin.Unit unit = h9.a0_2.a;
        Object extra = this.extra;
        Object holder = this.holder;
        Object source = this.source;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    k0_2 state = (k0_2) target;
                    v_2 factory = (v_2) source;
                    k1_2 layoutState = (k1_2) holder;
                    v0_2 scheduler = (v0_2) extra;
                    // Stores a new u0_2 in state.c, built from the other three captures, before
                    // returning a t_2 that wraps the same state.
                    state.c = new u0_2(factory, layoutState, scheduler);
                    return new t_2(1, state);
                }
            case 1:
                {
                    BoardEditorViewModel viewModel = (BoardEditorViewModel) target;
                    Board currentBoard = (Board) source;
                    String actor = (String) holder;
                    String permission = (String) extra;
                    Boolean granted = (Boolean) value;
                    String boardId = currentBoard.id;
                    x9.j_2.e(boardId, "boardId");
                    x9.j_2.e(actor, "actor");
                    // Only these three permission names are accepted; any other name throws before
                    // a request body is built.
                    if (!i9.k_2.Q(new String[]{"canEditNotes", "canExport", "canInvite"}).contains(permission)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Builds nested pairs so the body has the shape permissions, then the
                    // permission name, then the granted flag.
                    h9.j_2[] fields = new h9.j_2[1];
                    h9.j_2[] permissions = new h9.j_2[1];
                    kotlinx.serialization.json.JsonPrimitive flag = za.n_2.a(granted);
                    permissions[0] = new h9.j_2(permission, flag);
                    kotlinx.serialization.json.JsonObject permissionObject = LayoutUtils.combine(permissions);
                    fields[0] = new h9.j_2("permissions", permissionObject);
                    kotlinx.serialization.json.JsonObject body = LayoutUtils.combine(fields);
                    BoardSession boardSession = ((SessionProvider) viewModel.api.authClient).getSession();
                    // With no current session, nothing is sent and the branch returns unit with no
                    // sign of failure.
                    if (boardSession != null) {
                        long revision = viewModel.getExpiresAt();
                        viewModel.onEvent(new MemberPermissionUpdate(viewModel, revision, boardSession, boardId, permission, actor, body, null));
                    }
                    return unit;
                }
            case 2:
                {
                    AppState appState = (AppState) target;
                    BoardEditorViewModel viewModel = (BoardEditorViewModel) source;
                    y0.w0_2 fieldValue = (y0.w0_2) holder;
                    n2_2 inkMark = (y0.w0_2) extra;
                    z2.x_2 next = (z2.x_2) value;
                    x9.j_2.e(next, "next");
                    // The old text and selection are read from the field before it is overwritten
                    // at the setValue call below.
                    String before = ((z2.x_2) fieldValue.getValue()).a.f;
                    int selectionStart = u2.k0_2.f(((z2.x_2) fieldValue.getValue()).b);
                    int selectionEnd = u2.k0_2.e(((z2.x_2) fieldValue.getValue()).b);
                    String after = next.a.f;
                    fa.l_2 checkboxPattern = ChecklistParser.checklistLinePattern;
                    x9.j_2.e(before, "before");
                    x9.j_2.e(after, "after");
                    // A single newline typed at the caret continues or ends a checklist line.
                    ChecklistEdit edit;
                    // The edit counts as a typed newline only if the old caret is collapsed and
                    // inside the old text, the new text is exactly one character longer, the
                    // character at the caret is '\n', and both fa.t_2.X checks on the text before
                    // and after the caret pass.
                    if (selectionStart == selectionEnd && selectionStart >= 0 && selectionStart <= before.length()
                            && after.length() - 1 == before.length()
                            && after.charAt(selectionStart) == '\n' && fa.t_2.X(0, 0, selectionStart, before, after, false)
                            && fa.t_2.X(selectionStart, selectionStart + 1, before.length() - selectionStart, before, after, false)) {
                        int lineStart;
                        if (selectionStart == 0) {
                            lineStart = 0;
                        } else {
                            // Otherwise the line start is one past the index that fa.m_2.o0 gives
                            // for '\n' from selectionStart - 1.
                            lineStart = fa.m_2.o0(before, '\n', selectionStart - 1, 4) + 1;
                        }
                        String linePrefix = before.substring(lineStart, selectionStart);
                        x9.j_2.d(linePrefix, "substring(...)");
                        // An item that holds only its marker: the new text is built only from the
                        // old text around the marker, so the typed newline is dropped and the
                        // caret moves to lineStart.
                        if (linePrefix.equals("[ ] ") || linePrefix.equals("[x] ")) {
                            edit = new ChecklistEdit(lineStart, lineStart,
                                    fa.m_2.A0(before, lineStart).concat(fa.m_2.f0(before, selectionStart)));
                        } else if (fa.t_2.a0(linePrefix, "[ ] ") || fa.t_2.a0(linePrefix, "[x] ")) {
                            // The 5 equals the length of "\n[ ] ", so the caret lands right after
                            // the new marker; a caret at 10 moves to 15.
                            int caret = selectionStart + 5;
                            edit = new ChecklistEdit(caret, caret,
                                    fa.m_2.A0(before, selectionStart) + "\n[ ] " + fa.m_2.f0(before, selectionEnd));
                        } else {
                            edit = null;
                        }
                    } else {
                        edit = null;
                    }
                    if (edit != null) {
                        // The rewritten text replaces what the field would have received, with a
                        // collapsed selection at the computed caret.
                        next = new z2.x_2(edit.text, u2.c0_2.b(edit.start, edit.end), 4);
                    }
                    String text = next.a.f;
                    // This must be computed before setValue below, because after that the field
                    // already holds the new text. A negative value means characters were deleted.
                    int added = text.length() - ((z2.x_2) fieldValue.getValue()).a.f.length();
                    fieldValue.setValue(next);
                    // Changes to the selection only leave the text equal to the draft, so they
                    // neither update the draft nor apply ink.
                    if (!text.equals(appState.draft)) {
                        viewModel.updateText(text);
                        if (added > 0 && (String) inkMark.getValue() != null) {
                            // The caret end comes from the low 32 bits of the packed selection.
                            // The inserted range is the added characters just before it, clamped
                            // to the text; end 12 with 3 added gives 9 to 12, and end 2 with 5
                            // added gives 0 to 2.
                            int end = (int) (next.b & 0xffffffffL);
                            int start = end - added;
                            int from = start < 0 ? 0 : start;
                            int length = text.length();
                            int to = end > length ? length : end;
                            String mark = (String) inkMark.getValue();
                            x9.j_2.b(mark);
                            viewModel.onEvent(new ApplyInkMarkRange(viewModel, from, to, mark, null));
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    b1_2 textState = (b1_2) target;
                    z2.y_2 input = (z2.y_2) source;
                    z2.x_2 fieldValue = (z2.x_2) holder;
                    z2.k_2 options = (z2.k_2) extra;
                    // Nothing is started when textState.b() is false, yet a new i0.l0_2 is
                    // returned either way.
                    if (textState.b()) {
                        Object owner = textState.d;
                        i0.e0_2 editCallback = textState.v;
                        i0.e0_2 imeCallback = textState.w;
                        // The reference is created empty so it can go into the callback first. It
                        // is filled only after service.e returns the session objects, which are
                        // then stored in three places.
                        x9.v_2 sessionRef = new x9.v_2(0);
                        app.autofill.menu.SuspendActionContinuation callback = new app.autofill.menu.SuspendActionContinuation(owner, editCallback, sessionRef, 9);
                        z2.s_2 service = input.a;
                        service.e(fieldValue, options, callback, imeCallback);
                        z2.c0_2 inputSession = new z2.c0_2(input, service);
                        input.b.set(inputSession);
                        sessionRef.e = inputSession;
                        textState.e = inputSession;
                    }
                    return new i0.l0_2();
                }
            case 4:
                {
                    s.c_2 animatable = (s.c_2) target;
                    s.k_2 endState = (s.k_2) source;
                    w9.c_2 block = (w9.c_2) holder;
                    x9.r_2 clamped = (x9.r_2) extra;
                    s.i animationScope = (s.i) value;
                    s.d_2.o(animationScope, animatable.c);
                    e1_2 current = animationScope.e;
                    // s.c_2.a gives the bounded form of the current value; when it differs from
                    // the current value, the value was out of range.
                    Object bounded = s.c_2.a(animatable, current.getValue());
                    if (!x9.j_2.a(bounded, current.getValue())) {
                        // The bounded value is written to both states before block runs, so block
                        // sees the bounded value. The scope is then ended, and clamped.e records
                        // that bounding happened.
                        animatable.c.f.setValue(bounded);
                        endState.f.setValue(bounded);
                        if (block != null) {
                            block.g(animatable);
                        }
                        animationScope.a();
                        clamped.e = true;
                    } else if (block != null) {
                        block.g(animatable);
                    }
                    return unit;
                }
            case 5:
                {
                    n2_2 overrideState = (y0.w0_2) target;
                    s.e0_2 transition = (s.e0_2) source;
                    x9.s_2 durationScale = (x9.s_2) holder;
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) extra;
                    long frameTime = (Long) value;
                    n2_2 override = (n2_2) overrideState.getValue();
                    // A non-null override supplies the play time; otherwise the frame time is
                    // used.
                    long playTime = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                    long startTime = transition.c;
                    a1.e_2 animations = transition.a;
                    // A start time of Long.MIN_VALUE marks a transition that has not started. That
                    // case, or a change in the duration scale, restarts timing at this frame and
                    // flags every animation to reset its own offset.
                    if (startTime == Long.MIN_VALUE || durationScale.e != s.d_2.k(coroutineScope.getCoroutineContext())) {
                        transition.c = frameTime;
                        Object[] items = animations.e;
                        int size = animations.g;
                        for (int position = 0; position < size; position++) {
                            ((s.c0_2) items[position]).j = true;
                        }
                        durationScale.e = s.d_2.k(coroutineScope.getCoroutineContext());
                    }
                    float scale = durationScale.e;
                    // A scale of zero jumps every animation straight to its target value. This
                    // path leaves transition.d unchanged.
                    if (scale == 0.0F) {
                        Object[] items = animations.e;
                        int size = animations.g;
                        for (; index < size; index++) {
                            s.c0_2 animation = (s.c0_2) items[index];
                            Object targetValue = animation.h.c;
                            animation.g.setValue(targetValue);
                            animation.j = true;
                        }
                    } else {
                        // Elapsed time is stretched by the scale; a play time of 1000 with a start
                        // of 400 and a scale of 2 gives 300.
                        long elapsed = (long) ((playTime - transition.c) / scale);
                        Object[] items = animations.e;
                        int size = animations.g;
                        boolean finished = true;
                        for (int position = 0; position < size; position++) {
                            s.c0_2 animation = (s.c0_2) items[position];
                            if (!animation.i) {
                                animation.l.b.setValue(Boolean.FALSE);
                                // A flagged animation takes the current elapsed time as its zero
                                // point, so its own time starts at 0 from this frame.
                                if (animation.j) {
                                    animation.j = false;
                                    animation.k = elapsed;
                                }
                                long animationTime = elapsed - animation.k;
                                Object currentValue = animation.h.b(animationTime);
                                animation.g.setValue(currentValue);
                                animation.i = animation.h.g(animationTime);
                            }
                            if (!animation.i) {
                                finished = false;
                            }
                        }
                        // transition.d stays true while any animation is unfinished.
                        transition.d.setValue(!finished);
                    }
                    return unit;
                }
            default:
                {
                    x9.s_2 consumed = (x9.s_2) target;
                    s4.a_2 scroller = (s4.a_2) source;
                    j1_2 scrollScope = (j1_2) holder;
                    n1_2 shouldStop = (n1_2) extra;
                    s.i animationScope = (s.i) value;
                    // Only the part of the animated value not yet consumed is passed on, so each
                    // frame handles just its own increment.
                    float delta = ((Number) animationScope.e.getValue()).floatValue() - consumed.e;
                    if (!w.i0_2.a(delta)) {
                        // When w.i0_2.a rejects delta, the scroller takes it through c. If the
                        // remainder it leaves also fails w.i0_2.a, the scope is ended at once and
                        // consumed is not advanced.
                        if (!w.i0_2.a(delta - scroller.c(scrollScope, delta))) {
                            animationScope.a();
                            return unit;
                        }
                        consumed.e += delta;
                    }
                    // After any consumed delta, shouldStop checks the running total and can end
                    // the scope.
                    if ((Boolean) shouldStop.g(consumed.e)) {
                        animationScope.a();
                    }
                    return unit;
                }
        }
    }
}
