/*
 * Bundles seventeen different two-argument callbacks into one class. The kind given at
 * construction picks a branch in f, and the three captured objects are cast back to the types that
 * branch expects. Most branches take a y0.r_2 and an Integer of flags, then either draw text and
 * buttons through v0.j3_2.b and v0.q2_2.h or hand everything to a screen function such as
 * BoardScreens.d. The last two branches take positions or floats and adjust running offsets. The
 * constructors differ only in which parameter lands in which captured slot, and every branch
 * returns h9.a0_2.a.
 */
package app.board;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import m8.ImageRepository;
import app.json.DispatchTask;
import kotlinx.serialization.json.JsonArray;

/**
 * Instances never change after construction. A kind paired with captured objects of the wrong
 * types fails only when f runs, with a ClassCastException from the casts.
 */
public final class ScreenContentLambda implements w9.e_2 {
    /** Selects which composable body {@link #f} runs. */
    public final int switching_field;
    /**
     * The meaning of each slot depends on switching_field. For example, captured1 is a List of
     * strings in kinds 1, 2, 4 and 7, a String in kinds 3 and 6, and a modifier in kind 15.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Stores p1, p2 and p3 in slots 1 to 3 in that order; the int named unused is dropped.
     */
    public ScreenContentLambda(Object p1, Object p2, kotlin.Function p3, int unused, int kind) {
        this.switching_field = kind;
        this.captured1 = p1;
        this.captured2 = p2;
        this.captured3 = p3;
    }

    @Override
    public final Object f(Object arg1, Object arg2) {
        // Every branch returns this same value, including the branches that draw nothing.
        kotlin.Unit unit_footer = h9.a0_2.a;
        switch (this.switching_field) {
            case 0:
                {
                    List msg = (List) captured1;
                    String sender = (String) captured2;
                    kotlin.jvm.functions.Function5 text = (kotlin.jvm.functions.Function5) captured3;
                    y0.r_2 founder = (y0.r_2) arg1;
                    ((Integer) arg2).intValue();
                    ContributionScreens.ContributionForm(msg, sender, text, founder, y0.b_2.B(1));
                }
                return unit_footer;
            case 1:
                {
                    w9.a_2 lambda = (w9.a_2) captured2;
                    AppState strings = (AppState) captured3;
                    List msg = (List) captured1;
                    y0.r_2 composer = (y0.r_2) arg1;
                    int changedFlags = (Integer) arg2;
                    // S receives bit 0 of the flags and whether the low two bits differ from 2, so
                    // flags 2 pass false and flags 3 pass true. When S returns false, V runs and
                    // nothing is drawn; the same test guards kinds 1 to 4 and 7 to 13.
                    if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The button is enabled only while strings.profileBusy is false. Its label is
                        // ButtonLabelComposable kind 3 over msg, wrapped by g1.j_2.d under a fixed
                        // integer key.
                        v0.q2_2.h(lambda, null, !strings.profileBusy, null, null, null, g1.j_2.d(-1567386384, new ButtonLabelComposable(3, msg), composer), composer, 805306368, 506);
                    } else {
                        composer.V();
                    }
                }
                return unit_footer;
            case 2:
                {
                    List linesConflictDialog = (List) captured1;
                    String localSummaryP1 = (String) captured2;
                    Note remote = (Note) captured3;
                    y0.r_2 conflict = (y0.r_2) arg1;
                    int snackbar = (Integer) arg2;
                    if (conflict.S(snackbar & 1, (snackbar & 3) != 2)) {
                        k1.o localSummaryP2 = k1.o.a;
                        // The column's modifier starts from k1.o.a, passes through d_2.i with 360,
                        // then through b2.c_2.n0 with the value returned by b2.c_2.m0 for this
                        // call.
                        k1.r_2 scrollable = b2.c_2.n0(androidx.compose.foundation.layout.d_2.i(localSummaryP2, 0.0f, 360, 1), b2.c_2.m0(conflict), true);
                        a0.y_2 localSummaryP3 = a0.w_2.a(a0.j_2.g(8), k1.c_2.q, conflict, 6);
                        // This hash of conflict.T is compared further down with the value P
                        // returns. It is written through u.o0_2.f only when S is set or the two
                        // differ.
                        int localSummary = Long.hashCode(conflict.T);
                        y0.k1_2 remoteSummaryP1 = conflict.l();
                        k1.r_2 remoteSummaryP2 = k1.a_2.c(scrollable, conflict);
                        j2.i.a.getClass();
                        j2.a0_2 remoteSummaryP3 = j2.h_2.b;
                        // d0 must come before the S check, and the k or n0 call must come before
                        // the y0.b_2.y calls that follow. The closing p(true) after the texts
                        // pairs with this opening.
                        conflict.d0();
                        if (conflict.S) {
                            conflict.k(remoteSummaryP3);
                        } else {
                            conflict.n0();
                        }
                        y0.b_2.y(localSummaryP3, j2.h_2.e, conflict);
                        y0.b_2.y(remoteSummaryP1, j2.h_2.d, conflict);
                        j2.g_2 text = j2.h_2.f;
                        if (conflict.S || (!x9.j_2.a(conflict.P(), Integer.valueOf(localSummary)))) {
                            u.o0_2.f(localSummary, conflict, localSummary, text);
                        }
                        y0.b_2.y(remoteSummaryP2, j2.h_2.c, conflict);
                        // linesConflictDialog is read at indices 3, 1, 2 and, only when remote.n
                        // is non-null, 4. It therefore needs at least four entries, and five in
                        // that case; entry 0 is never read here.
                        String linesRemote = (String) linesConflictDialog.get(3);
                        u2.l0_2 conflictTitle = ((v0.n3_2) conflict.j(v0.o3_2.a)).l;
                        // The explanation line, the local summary and the remote summary carry the
                        // test tags conflict-explanation, conflict-local and conflict-remote, so
                        // the texts inside them can change without breaking lookups by tag.
                        v0.j3_2.b(linesRemote, androidx.compose.ui.platform.TestTagKt.testTag(localSummaryP2, "conflict-explanation"), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, conflictTitle, conflict, 48, 0, 65532);
                        v0.j3_2.b((String) linesConflictDialog.get(1), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((v0.n3_2) conflict.j(v0.o3_2.a)).i, conflict, 0, 0, 65534);
                        v0.j3_2.b(localSummaryP1, androidx.compose.ui.platform.TestTagKt.testTag(localSummaryP2, "conflict-local"), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, conflict, 48, 0, 131068);
                        v0.j3_2.b((String) linesConflictDialog.get(2), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((v0.n3_2) conflict.j(v0.o3_2.a)).i, conflict, 0, 0, 65534);
                        // When remote.n is null, the text is remote.b. Otherwise it is entry 4
                        // behind a fixed symbol prefix, and remote.b is not shown.
                        v0.j3_2.b(remote.protectedEnvelope == null ? remote.text : "\ud83d\udd12 " + linesConflictDialog.get(4), androidx.compose.ui.platform.TestTagKt.testTag(localSummaryP2, "conflict-remote"), 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, conflict, 48, 0, 131068);
                        conflict.p(true);
                    } else {
                        conflict.V();
                    }
                }
                return unit_footer;
            case 3:
                {
                    String title = (String) captured2;
                    String onDismiss = (String) captured1;
                    NativeInformation save = (NativeInformation) captured3;
                    y0.r_2 innerPadding = (y0.r_2) arg1;
                    int changedFlags = (Integer) arg2;
                    if (innerPadding.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                        a0.y_2 columnPolicy = a0.w_2.a(a0.j_2.g(14), k1.c_2.q, innerPadding, 6);
                        // This branch uses the same hash, node and y0.b_2.y sequence as kind 2,
                        // with a spacing of 14 instead of 8.
                        int composer = Long.hashCode(innerPadding.T);
                        y0.k1_2 composable = innerPadding.l();
                        k1.r_2 section = k1.a_2.c(k1.o.a, innerPadding);
                        j2.i.a.getClass();
                        j2.a0_2 filePath = j2.h_2.b;
                        innerPadding.d0();
                        if (innerPadding.S) {
                            innerPadding.k(filePath);
                        } else {
                            innerPadding.n0();
                        }
                        y0.b_2.y(columnPolicy, j2.h_2.e, innerPadding);
                        y0.b_2.y(composable, j2.h_2.d, innerPadding);
                        j2.g_2 setHash = j2.h_2.f;
                        if (innerPadding.S || (!x9.j_2.a(innerPadding.P(), Integer.valueOf(composer)))) {
                            u.o0_2.f(composer, innerPadding, composer, setHash);
                        }
                        y0.b_2.y(section, j2.h_2.c, innerPadding);
                        // onDismiss is shown only when title is exactly "about" and fa.m_2.m0
                        // returns false for it. Each outcome opens a different a0 key, and both
                        // are closed by the p(false) below, so the branches never share a key.
                        if (title.equals("about") && (!fa.m_2.m0(onDismiss))) {
                            innerPadding.a0(-1797570549);
                            v0.j3_2.b(onDismiss, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((v0.n3_2) innerPadding.j(v0.o3_2.a)).i, innerPadding, 0, 0, 65534);
                        } else {
                            innerPadding.a0(101960046);
                        }
                        innerPadding.p(false);
                        innerPadding.a0(-1797568180);
                        // save.b is read by index up to a size taken once before the loop, and
                        // each entry is cast to String.
                        ArrayList text = save.blocks;
                        int size = text.size();
                        for (int i = 0; i < size; i++) {
                            String paragraph = (String) text.get(i);
                            // Short numbered lines ("1. ...") get a different text style.
                            u2.l0_2 paragraphStyle;
                            // A paragraph must be shorter than 85 characters and match as a whole:
                            // digits, a dot, a space, then at least one more character. "2. Invite
                            // members" gets style i, while "2.Invite" or a 90-character numbered
                            // line gets style j. The pattern is compiled anew for every paragraph.
                            if (paragraph.length() < 85 && Pattern.compile("[0-9]+\\. .+").matcher(paragraph).matches()) {
                                innerPadding.a0(-1049183698);
                                paragraphStyle = ((v0.n3_2) innerPadding.j(v0.o3_2.a)).i;
                            } else {
                                innerPadding.a0(-1049182387);
                                paragraphStyle = ((v0.n3_2) innerPadding.j(v0.o3_2.a)).j;
                            }
                            // Closes whichever of the two a0 keys was opened for this paragraph,
                            // so each loop pass leaves the open keys balanced.
                            innerPadding.p(false);
                            v0.j3_2.b(paragraph, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, paragraphStyle, innerPadding, 0, 0, 65534);
                        }
                        // The first p(false) closes the loop key opened before the loop, and
                        // p(true) closes the column opened by d0.
                        innerPadding.p(false);
                        innerPadding.p(true);
                    } else {
                        innerPadding.V();
                    }
                }
                return unit_footer;
            case 4:
                {
                    w9.a_2 dismiss = (w9.a_2) captured2;
                    y0.w0_2 showDialog = (y0.w0_2) captured3;
                    List items = (List) captured1;
                    y0.r_2 composer = (y0.r_2) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // A new StateResetAction kind 1 is built only when f reports that dismiss
                        // changed, or when P returns y0.n_2.a because nothing is stored yet.
                        // Otherwise the stored handler is reused; a change to showDialog alone
                        // does not rebuild it.
                        boolean changed = composer.f(dismiss);
                        Object remembered = composer.P();
                        if (changed || remembered == y0.n_2.a) {
                            remembered = new StateResetAction(dismiss, showDialog, 1);
                            composer.k0(remembered);
                        }
                        // The label is ButtonLabelComposable kind 15 over items. The mask here is
                        // 510, where the other buttons in this class use 506.
                        v0.q2_2.h((w9.a_2) remembered, null, false, null, null, null, g1.j_2.d(-339231736, new ButtonLabelComposable(15, items), composer), composer, 805306368, 510);
                    } else {
                        composer.V();
                    }
                }
                return unit_footer;
            case 5:
                {
                    // captured1 holds the changes list and captured2 the String. The one-argument
                    // order passed to BoardScreens.d puts the String first.
                    String regardingState = (String) captured2;
                    List changes = (List) captured1;
                    ImageRepository message = (ImageRepository) captured3;
                    y0.r_2 editor = (y0.r_2) arg1;
                    ((Integer) arg2).intValue();
                    BoardScreens.showSendReport(regardingState, changes, message, editor, y0.b_2.B(1));
                }
                return unit_footer;
            case 6:
                {
                    // As in kind 0, the flags are only unboxed, and the delegate gets y0.b_2.B(1).
                    String title = (String) captured2;
                    String action = (String) captured1;
                    w9.c_2 state = (w9.c_2) captured3;
                    y0.r_2 joinP2 = (y0.r_2) arg1;
                    ((Integer) arg2).intValue();
                    LanguageSetupKt.b(title, action, state, joinP2, y0.b_2.B(1));
                }
                return unit_footer;
            case 7:
                {
                    y0.w0_2 newCoopTitle = (y0.w0_2) captured2;
                    y0.n2_2 current = (y0.w0_2) captured3;
                    List items = (List) captured1;
                    y0.r_2 composer = (y0.r_2) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The BooleanStateSetter kind 17 is rebuilt only when newCoopTitle
                        // changes. The button is enabled while current holds false, and current
                        // must hold a Boolean or the cast throws.
                        boolean changed = composer.f(newCoopTitle);
                        Object remembered = composer.P();
                        if (changed || remembered == y0.n_2.a) {
                            remembered = new BooleanStateSetter(17, newCoopTitle);
                            composer.k0(remembered);
                        }
                        v0.q2_2.h((w9.a_2) remembered, null, !((Boolean) current.getValue()).booleanValue(), null, null, null, g1.j_2.d(894357548, new TextButtonContent2(12, items), composer), composer, 805306368, 506);
                    } else {
                        composer.V();
                    }
                }
                return unit_footer;
            case 8:
                {
                    h9.j_2 banAckState = (h9.j_2) captured1;
                    y0.w0_2 confirmTitle = (y0.w0_2) captured2;
                    y0.w0_2 confirmTitle2 = (y0.w0_2) captured3;
                    y0.r_2 composer = (y0.r_2) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // XOR with true negates G, so the ban button is enabled only while the
                        // AppState in confirmTitle has busy false.
                        boolean isEnabled = (((AppState) confirmTitle.getValue()).busy) ^ true;
                        // The tag board-confirm-ban lets the button be found by tag. It is the
                        // only modifier passed to v0.q2_2.h in this class, and the flags 805306416
                        // exceed the usual 805306368 by 48 to go with it.
                        k1.r_2 onDismiss = androidx.compose.ui.platform.TestTagKt.testTag(k1.o.a, "board-confirm-ban");
                        boolean changed = composer.f(banAckState);
                        Object remembered = composer.P();
                        // The DispatchTask kind 14 is rebuilt only when banAckState changes.
                        // confirmTitle2 is captured at build time and is not part of the change
                        // check.
                        if (changed || remembered == y0.n_2.a) {
                            remembered = new DispatchTask(14, banAckState, confirmTitle2);
                            composer.k0(remembered);
                        }
                        v0.q2_2.h((w9.a_2) remembered, onDismiss, isEnabled, null, null, null, g1.j_2.d(-935838644, new BoardActionButtons(21, confirmTitle), composer), composer, 805306416, 504);
                    } else {
                        composer.V();
                    }
                }
                return unit_footer;
            case 9:
                {
                    // The invitation list is the e field of the za.e_2 in captured1, and each
                    // element is cast to za.m_2 in the loop below.
                    List invitations = (kotlinx.serialization.json.JsonArray) captured1;
                    y0.w0_2 state = (y0.w0_2) captured2;
                    BoardEditorViewModel billing = (BoardEditorViewModel) captured3;
                    y0.r_2 composer = (y0.r_2) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                        u.o1_2 from = b2.c_2.m0(composer);
                        k1.o items = k1.o.a;
                        k1.r_2 isEnabled = b2.c_2.n0(items, from, true);
                        a0.y_2 collapseCellsCount = a0.w_2.a(a0.j_2.c, k1.c_2.q, composer, 0);
                        int prefsFile = Long.hashCode(composer.T);
                        y0.k1_2 localMap = composer.l();
                        k1.r_2 uid = k1.a_2.c(isEnabled, composer);
                        j2.i.a.getClass();
                        j2.a0_2 nodeFactory = j2.h_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        y0.b_2.y(collapseCellsCount, j2.h_2.e, composer);
                        y0.b_2.y(localMap, j2.h_2.d, composer);
                        j2.g_2 setHash = j2.h_2.f;
                        if (composer.S || (!x9.j_2.a(composer.P(), Integer.valueOf(prefsFile)))) {
                            u.o0_2.f(prefsFile, composer, prefsFile, setHash);
                        }
                        y0.b_2.y(uid, j2.h_2.c, composer);
                        // When the list is empty, the localized "noInvitations" text is looked up
                        // through StringResources.c with the AppState's language. The loop below then
                        // draws nothing.
                        if (invitations.isEmpty()) {
                            composer.a0(1691168930);
                            String noInvitationsText = LocalizedStrings.localize(((AppState) state.getValue()).language, "noInvitations");
                            v0.j3_2.b(noInvitationsText, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        } else {
                            composer.a0(838892721);
                        }
                        composer.p(false);
                        composer.a0(1691171752);
                        for (JsonElement inv : (List<JsonElement>) invitations) {
                            // Each invitation is turned into a map through za.n_2.k. A missing
                            // "title" key leaves inviteTitle null, so the fixed fallback label is
                            // drawn instead.
                            JsonObject m = za.n_2.k(inv);
                            String inviteTitle = null;
                            JsonElement result = (JsonElement) m.get("title");
                            if (result != null && !(result instanceof JsonNull)) {
                                inviteTitle = za.n_2.l(result).getContent();
                            }
                            v0.j3_2.b(inviteTitle != null ? inviteTitle : "AlmeDor", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                            JsonElement actorElement = (JsonElement) m.get("actor_id");
                            JsonPrimitive actorPrimitive;
                            String actorId;
                            // actorId is read only when "actor_id" is present and its za.n_2.l
                            // result is not a za.w_2. Otherwise no actor button is drawn, and only
                            // the a0 key 369675202 is opened and closed.
                            if (actorElement != null && !((actorPrimitive = za.n_2.l(actorElement)) instanceof JsonNull)) {
                                actorId = actorPrimitive.getContent();
                            } else {
                                actorId = null;
                            }
                            if (actorId != null) {
                                composer.a0(369675203);
                                // The DraftMutation kind 1 is rebuilt when billing changes
                                // (checked with h) or actorId changes (checked with f). Like every
                                // button in this branch, it is disabled while the AppState's busy is
                                // true.
                                boolean changed = composer.h(billing) | composer.f(actorId);
                                Object remembered = composer.P();
                                if (changed || remembered == y0.n_2.a) {
                                    remembered = new DraftMutation(billing, actorId, 1);
                                    composer.k0(remembered);
                                }
                                v0.q2_2.h((w9.a_2) remembered, null, !((AppState) state.getValue()).busy, null, null, null, g1.j_2.d(819460339, new BoardActionButtons(24, state), composer), composer, 805306368, 506);
                            } else {
                                composer.a0(369675202);
                            }
                            composer.p(false);
                            // A second container, built with a0.w0_2.a and a0.j_2.a, holds this
                            // invitation's action buttons. It uses the same open sequence as the
                            // outer column and is closed by the p(true) at the end of each pass.
                            a0.y0_2 collapseCellsCount2 = a0.w0_2.a(a0.j_2.a, k1.c_2.n, composer, 0);
                            int prefsFile2 = Long.hashCode(composer.T);
                            y0.k1_2 isEnabled2 = composer.l();
                            k1.r_2 uid2 = k1.a_2.c(items, composer);
                            j2.i.a.getClass();
                            j2.a0_2 isEnabled3 = j2.h_2.b;
                            composer.d0();
                            if (composer.S) {
                                composer.k(isEnabled3);
                            } else {
                                composer.n0();
                            }
                            y0.b_2.y(collapseCellsCount2, j2.h_2.e, composer);
                            y0.b_2.y(isEnabled2, j2.h_2.d, composer);
                            j2.g_2 isEnabled4 = j2.h_2.f;
                            if (composer.S || (!x9.j_2.a(composer.P(), Integer.valueOf(prefsFile2)))) {
                                u.o0_2.f(prefsFile2, composer, prefsFile2, isEnabled4);
                            }
                            y0.b_2.y(uid2, j2.h_2.c, composer);
                            JsonElement msg = (JsonElement) m.get("kind");
                            // When "kind" equals board_invitation, two buttons are drawn, with
                            // ItemActionHandler kinds 0 and 1. Any other or missing kind draws one
                            // button with kind 2. Each handler is rebuilt only when billing or m
                            // changes.
                            if (x9.j_2.a(msg != null ? za.n_2.l(msg).getContent() : null, "board_invitation")) {
                                composer.a0(1956687918);
                                boolean changed2 = composer.h(billing) | composer.h(m);
                                Object remembered2 = composer.P();
                                if (changed2 || remembered2 == y0.n_2.a) {
                                    remembered2 = new ItemActionHandler(billing, m, 0);
                                    composer.k0(remembered2);
                                }
                                v0.q2_2.h((w9.a_2) remembered2, null, !((AppState) state.getValue()).busy, null, null, null, g1.j_2.d(-405068598, new BoardActionButtons(25, state), composer), composer, 805306368, 506);
                                boolean changed3 = composer.h(billing) | composer.h(m);
                                Object remembered3 = composer.P();
                                if (changed3 || remembered3 == y0.n_2.a) {
                                    remembered3 = new ItemActionHandler(billing, m, 1);
                                    composer.k0(remembered3);
                                }
                                v0.q2_2.h((w9.a_2) remembered3, null, !((AppState) state.getValue()).busy, null, null, null, g1.j_2.d(1202046401, new BoardActionButtons(26, state), composer), composer, 805306368, 506);
                                composer.p(false);
                            } else {
                                composer.a0(-1045249358);
                                boolean changed4 = composer.h(billing) | composer.h(m);
                                Object remembered4 = composer.P();
                                if (changed4 || remembered4 == y0.n_2.a) {
                                    remembered4 = new ItemActionHandler(billing, m, 2);
                                    composer.k0(remembered4);
                                }
                                v0.q2_2.h((w9.a_2) remembered4, null, !((AppState) state.getValue()).busy, null, null, null, g1.j_2.d(1911138195, new BoardActionButtons(27, state), composer), composer, 805306368, 506);
                                composer.p(false);
                            }
                            // Closes the per-invitation container. The p(false) and p(true) after
                            // the loop then close the loop key 1691171752 and the outer column.
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                }
                return unit_footer;
            case 10:
                {
                    y0.w0_2 title = (y0.w0_2) captured1;
                    BoardEditorViewModel billing = (BoardEditorViewModel) captured2;
                    y0.w0_2 dialogState = (y0.w0_2) captured3;
                    y0.r_2 noteAction = (y0.r_2) arg1;
                    int changedFlags = (Integer) arg2;
                    if (noteAction.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The ConfirmedNoteAction kind 0 is rebuilt when title or billing changes,
                        // but not when dialogState alone changes. The button stays disabled while
                        // the AppState in title has busy true.
                        boolean changed = noteAction.f(title) | noteAction.h(billing);
                        Object remembered = noteAction.P();
                        if (changed || remembered == y0.n_2.a) {
                            remembered = new ConfirmedNoteAction(billing, title, dialogState, 0);
                            noteAction.k0(remembered);
                        }
                        v0.q2_2.h((w9.a_2) remembered, null, !((AppState) title.getValue()).busy, null, null, null, g1.j_2.d(-508042585, new ActionButtonLabel(4, title), noteAction), noteAction, 805306368, 506);
                    } else {
                        noteAction.V();
                    }
                }
                return unit_footer;
            case 11:
                {
                    AppState index = (AppState) captured1;
                    String boardTitle = (String) captured2;
                    Map topBarIcons = (Map) captured3;
                    y0.r_2 composer = (y0.r_2) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The text is the localized boardTitle. The y2.i for the sixth argument
                        // comes from topBarIcons under the same key, and a Map returns null for a
                        // missing key. The mask 131006 is 131070 with 64 cleared, the bit that
                        // goes with that argument.
                        v0.j3_2.b(LocalizedStrings.localize(index.language, boardTitle), null, 0L, 0L, null, (font.FontFamily) topBarIcons.get(boardTitle), 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131006);
                    } else {
                        composer.V();
                    }
                }
                return unit_footer;
            case 12:
                {
                    Integer i = (Integer) captured1;
                    String label = (String) captured2;
                    y0.n2_2 selectedSortOrder = (y0.w0_2) captured3;
                    y0.r_2 composer = (y0.r_2) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The label gets a marker prefix through g5.k_2.y only when the selected
                        // value equals i according to x9.j_2.a. For example, with selected 2 and i
                        // 2 the marked label is drawn, and with i 3 the plain label is drawn.
                        v0.j3_2.b(x9.j_2.a((Integer) selectedSortOrder.getValue(), i) ? g5.k_2.y("\u2713  ", label) : label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.V();
                    }
                }
                return unit_footer;
            case 13:
                {
                    BoardSortOrder i = (BoardSortOrder) captured2;
                    List day = (List) captured1;
                    y0.n2_2 sortOrder = (y0.w0_2) captured3;
                    y0.r_2 composer = (y0.r_2) arg1;
                    int changedFlags = (Integer) arg2;
                    if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // SortOrder constants use day entries from index 1, so the constant with
                        // ordinal 0 shows day.get(1) and entry 0 is never read. The list needs one
                        // more entry than there are constants. The marker is added when i is the
                        // held SortOrder, compared with == by identity.
                        v0.j3_2.b((i == (BoardSortOrder) sortOrder.getValue() ? "\u2713  " : "") + day.get(i.ordinal() + 1), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.V();
                    }
                }
                return unit_footer;
            case 14:
                {
                    BoardEditorViewModel hasChangesSinceDeviation = (BoardEditorViewModel) captured1;
                    Map previousState = (Map) captured2;
                    w9.e_2 content = (w9.e_2) captured3;
                    y0.r_2 composer = (y0.r_2) arg1;
                    ((Integer) arg2).intValue();
                    // This call passes y0.b_2.B(9) rather than B(1), and the incoming flags are
                    // again only unboxed.
                    AuthButtonKt.l(hasChangesSinceDeviation, previousState, content, composer, y0.b_2.B(9));
                }
                return unit_footer;
            case 15:
                {
                    k1.r_2 modifier = (k1.r_2) captured1;
                    t0.p1_2 params = (t0.p1_2) captured2;
                    g1.d_2 content = (g1.d_2) captured3;
                    y0.r_2 composer = (y0.r_2) arg1;
                    ((Integer) arg2).intValue();
                    // As above, but with y0.b_2.B(385) as the last argument.
                    i0.y0_2.h(modifier, params, content, composer, y0.b_2.B(385));
                }
                return unit_footer;
            case 16:
                {
                    w.d1_2 item = (w.d1_2) captured1;
                    x9.u_2 itemOffset = (x9.u_2) captured2;
                    e2.d_2 item2 = (e2.d_2) captured3;
                    d2.u_2 itemCount = (d2.u_2) arg1;
                    long lazyGridSpanLayoutProvider = ((q1.b_2) arg2).a_3;
                    // position is what j2.f_2.u(item).b returns for 0L. When it differs from the
                    // last value kept in itemOffset.e, item.B is combined through q1.b_2.e with
                    // the q1.b_2.d result of the new and old positions.
                    long position = j2.f_2.u(item).b(0L);
                    if (!q1.b_2.b(position, itemOffset.e)) {
                        long orEmpty = q1.b_2.d(position, itemOffset.e);
                        long computeHorizontalSpanPositions = item.B;
                        item.B = q1.b_2.e(computeHorizontalSpanPositions, orEmpty);
                    }
                    // Recorded every time, even when unchanged, so the next call compares against
                    // the latest position rather than the first one seen.
                    itemOffset.e = position;
                    t6.a_2.g(item2, itemCount, item.B);
                    kotlinx.coroutines.channels.SendChannel coroutineScope = item.y;
                    // A w.m_2 carrying the a_3 of arg2 is passed to t only when item.y is set;
                    // with y null, that value is dropped.
                    if (coroutineScope != null) {
                        ka.a_2.t(coroutineScope, new w.m_2(lazyGridSpanLayoutProvider));
                    }
                }
                return unit_footer;
            default:
                x9.s_2 update = (x9.s_2) captured1;
                w.l1_2 lazyGridScope = (w.l1_2) captured2;
                w.j1_2 target = (w.j1_2) captured3;
                float writeNode = (Float) arg1;
                ((Float) arg2).floatValue();
                // The amount requested is arg1 minus the running total in update.e, converted
                // through d and h before it is handed to inner.c with inner.k and 1.
                long offset = lazyGridScope.h(lazyGridScope.d(writeNode - update.e));
                w.l1_2 inner = target.a;
                float consumed = lazyGridScope.d(lazyGridScope.g(inner.c(inner.k, offset, 1)));
                // Only the converted consumed amount is added to update.e, so an amount that was
                // not consumed is requested again next time. For example, with update.e 10 and
                // arg1 25, the request is 15. If 12 come back, update.e becomes 22, and a repeat
                // call with 25 requests 3. The second Float is unboxed and ignored.
                update.e += consumed;
                return unit_footer;
        }
    }

    /**
     * second goes to captured2 and first to captured1, so callers list the second slot first; the
     * boolean is not stored.
     */
    public ScreenContentLambda(Object second, Object first, Object third, int kind, boolean z) {
        this.switching_field = kind;
        this.captured2 = second;
        this.captured1 = first;
        this.captured3 = third;
    }

    /**
     * Plain order: first, second and third map to slots 1, 2 and 3.
     */
    public ScreenContentLambda(Object first, Object second, Object third, int kind) {
        this.switching_field = kind;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
    }

    /**
     * The List always lands in captured1, while p1 goes to captured2 and i to captured3. This
     * matches branches such as kind 4, which cast captured1 to List.
     */
    public ScreenContentLambda(Object p1, List msg, Object i, int i2) {
        this.switching_field = i2;
        this.captured2 = p1;
        this.captured3 = i;
        this.captured1 = msg;
    }

    /**
     * msg goes to captured2 and i to captured1, the reverse of the parameter order. The int named
     * unused is dropped, and kind selects the branch.
     */
    public ScreenContentLambda(String msg, Object i, Object title, int unused, int kind) {
        this.switching_field = kind;
        this.captured2 = msg;
        this.captured1 = i;
        this.captured3 = title;
    }
}
