/*
 * Renders one of two composable bodies, chosen by classId. It reads AppState from uiState and the
 * strings in titleState and subtitleState, and passes flagState, items and viewModel into
 * callbacks and label lambdas. Case 0 emits one layout node holding a sign-in button, two text
 * fields, a submit button, two text buttons and an optional status message. Any other id emits,
 * when signed in, two rows of buttons, then more buttons, a text field and a confirm button; when
 * signed out it emits a single button. Callbacks that capture viewModel are rebuilt when
 * composer.h(viewModel) reports true; the rest are built once and then reused.
 */
package app.board;

import java.util.List;

/**
 * f receives the composer and an Integer of change bits, and both cases return the same h9.a0_2.a
 * value whether or not anything was emitted.
 */
public final class ScreenContent3 implements w9.e_2 {
    // Selects which composable body this lambda renders.
    public final int classId;
    /**
     * Captured by every callback that starts work, and composer.h is asked about it before each
     * such callback is reused.
     */
    public final BoardEditorViewModel viewModel;
    /**
     * Its value is always cast to AppState; language, busy, night, status and signedIn are all
     * read from it.
     */
    public final y0.w0_2 uiState;
    /**
     * Holds a String that StateSetter writes and several BoardActionTask2 callbacks capture.
     */
    public final y0.w0_2 titleState;
    /**
     * Only handed to label lambdas and never read directly here.
     */
    public final List items;
    /**
     * Holds a String: the second field's text in case 0 and the text compared against "DELETE" in
     * the default case.
     */
    public final y0.w0_2 subtitleState;
    /**
     * Not read here; it is only passed into callbacks and label content.
     */
    public final y0.w0_2 flagState;

    public ScreenContent3(BoardEditorViewModel viewModel, y0.w0_2 uiState, y0.w0_2 titleState, List items, y0.w0_2 subtitleState, y0.w0_2 flagState, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.titleState = titleState;
        this.items = items;
        this.subtitleState = subtitleState;
        this.flagState = flagState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // 0 selects the editor form, and any other value, not just 1, takes the default body.
        switch (this.classId) {
            case 0: {
                y0.r_2 composer = (y0.r_2) obj;
                int changed = ((Integer) obj2).intValue();
                // Work runs only when composer.S returns true. Its second argument is false
                // exactly when the two low bits of changed equal 2; for example, changed 6 gives 6
                // & 3 = 2. Otherwise V is called and nothing below is emitted.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    a0.h_2 arrangement = a0.j_2.g(8);
                    u.o1_2 scrollState = b2.c_2.m0(composer);
                    k1.o modifierCompanion = k1.o.a;
                    k1.r_2 scrollModifier = b2.c_2.n0(modifierCompanion, scrollState, true);
                    a0.y_2 measurePolicy = a0.w_2.a(arrangement, k1.c_2.q, composer, 6);
                    // The composer's long T is folded to an int. It is passed to u.o0_2.f only
                    // when the composer's S flag is set or the value read from P differs from it.
                    int hashCode = Long.hashCode(composer.T);
                    y0.k1_2 localMap = composer.l();
                    k1.r_2 materialized = k1.a_2.c(scrollModifier, composer);
                    // Emit the layout node, then apply its policy, locals, key hash and modifier.
                    j2.a0_2 factory = j2.h_2.b;
                    // d0 is matched by p(true) at the end of this case, and every child below is
                    // emitted between the two calls, so a new child must be added before that
                    // p(true).
                    composer.d0();
                    // The factory goes to k only while the composer's S flag is set; otherwise n0
                    // is called.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    y0.b_2.y(measurePolicy, j2.h_2.e, composer);
                    y0.b_2.y(localMap, j2.h_2.d, composer);
                    j2.g_2 setKeyHash = j2.h_2.f;
                    if (composer.S || !x9.j_2.a(composer.P(), Integer.valueOf(hashCode))) {
                        u.o0_2.f(hashCode, composer, hashCode, setKeyHash);
                    }
                    y0.b_2.y(materialized, j2.h_2.c, composer);
                    y0.w0_2 uiState = this.uiState;
                    // Each read calls getValue again instead of keeping one AppState, so all three
                    // values come from the holder as it is at this point in the pass.
                    String googleLabel = LocalizedStrings.localize(((AppState) uiState.getValue()).language, "google");
                    boolean busy = ((AppState) uiState.getValue()).busy;
                    boolean night = ((AppState) uiState.getValue()).night;
                    BoardEditorViewModel viewModel = this.viewModel;
                    // The object from P is reused unless composer.h reports viewModel as changed
                    // or the slot still holds the empty marker; in that case a new
                    // ActionDispatcher is built and handed to k0. The same test guards every
                    // callback below that captures viewModel.
                    boolean googleStale = composer.h(viewModel);
                    Object onGoogleClick = composer.P();
                    y0.s0_2 empty = y0.n_2.a;
                    if (googleStale || onGoogleClick == empty) {
                        onGoogleClick = new ActionDispatcher(viewModel, 19);
                        composer.k0(onGoogleClick);
                    }
                    BoardPagerKt.GoogleSignInButton(googleLabel, busy, night, (w9.a_2) onGoogleClick, composer, 0);
                    y0.w0_2 titleState = this.titleState;
                    String title = (String) titleState.getValue();
                    // Both text fields get a shape built from this radius of 14, each through its
                    // own h0.e_2.a call.
                    float cornerRadius = 14;
                    h0.d_2 shape = h0.e_2.a(cornerRadius);
                    i0.a1_2 keyboardOptions = new i0.a1_2(6, 123);
                    k1.r_2 titleModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f);
                    Object onTitleChange = composer.P();
                    // StateSetter captures only titleState, so no composer.h check is made and it
                    // is built only when the slot holds the empty marker.
                    if (onTitleChange == empty) {
                        onTitleChange = new StateSetter(13, titleState);
                        composer.k0(onTitleChange);
                    }
                    List items = this.items;
                    // The label is StringResourceLambda id 15 over items. The subtitle field below
                    // differs in label id 16, in taking the z2.r_2 transformation, in its keyboard
                    // options and in its last flag word.
                    v0.d2_2.a(title, (w9.c_2) onTitleChange, titleModifier, false, null, g1.j_2.d(-1591307832, new StringResourceLambda(15, items), composer), null, keyboardOptions, null, true, 0, 0, shape, null, composer, 1573296, 12779520, 6127544);
                    y0.w0_2 subtitleState = this.subtitleState;
                    String subtitle = (String) subtitleState.getValue();
                    h0.d_2 shape2 = h0.e_2.a(cornerRadius);
                    // Only the subtitle field receives this transformation; the title field passes
                    // null in that position.
                    z2.r_2 transformation = new z2.r_2();
                    i0.a1_2 keyboardOptions2 = new i0.a1_2(7, 123);
                    k1.r_2 subtitleModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f);
                    Object onSubtitleChange = composer.P();
                    if (onSubtitleChange == empty) {
                        onSubtitleChange = new StateSetter(14, subtitleState);
                        composer.k0(onSubtitleChange);
                    }
                    v0.d2_2.a(subtitle, (w9.c_2) onSubtitleChange, subtitleModifier, false, null, g1.j_2.d(65755327, new StringResourceLambda(16, items), composer), transformation, keyboardOptions2, null, true, 0, 0, shape2, null, composer, 1573296, 12779520, 6111160);
                    // The submit button's enabled argument is false whenever AppState.busy is
                    // true.
                    boolean enabled = !((AppState) uiState.getValue()).busy;
                    k1.r_2 buttonModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f);
                    boolean submitStale = composer.h(viewModel);
                    Object onSubmit = composer.P();
                    // flagState is read before the check so the submit callback can capture it
                    // along with both text holders.
                    y0.w0_2 flagState = this.flagState;
                    if (submitStale || onSubmit == empty) {
                        FormActionCallback formActionCallback = new FormActionCallback(viewModel, flagState, titleState, subtitleState, 1);
                        composer.k0(formActionCallback);
                        onSubmit = formActionCallback;
                    }
                    // The content lambda BoardScreenLambda is given items, flagState and uiState.
                    v0.q2_2.b((w9.a_2) onSubmit, buttonModifier, enabled, null, null, null, null, null, g1.j_2.d(-2027369698, new BoardScreenLambda(items, flagState, uiState, 6), composer), composer, 805306416, 504);
                    boolean flagStale = composer.h(viewModel);
                    Object onFlagClick = composer.P();
                    if (flagStale || onFlagClick == empty) {
                        onFlagClick = new BoardActionTask2(viewModel, flagState, 15);
                        composer.k0(onFlagClick);
                    }
                    // The flag button always passes false in the third position, unlike the title
                    // button below, which computes that value.
                    v0.q2_2.h((w9.a_2) onFlagClick, null, false, null, null, null, g1.j_2.d(1435228715, new LabelContent(1, uiState, flagState), composer), composer, 805306368, 510);
                    boolean titleStale = composer.h(viewModel);
                    Object onTitleClick = composer.P();
                    if (titleStale || onTitleClick == empty) {
                        onTitleClick = new BoardActionTask2(viewModel, titleState, 16);
                        composer.k0(onTitleClick);
                    }
                    // The third argument is true only when fa.m_2.m0 of the title is false and
                    // busy is false.
                    v0.q2_2.h((w9.a_2) onTitleClick, null, !fa.m_2.m0((String) titleState.getValue()) && !((AppState) uiState.getValue()).busy, null, null, null, g1.j_2.d(874517602, new BoardActionButtons(18, uiState), composer), composer, 805306368, 506);
                    String status = ((AppState) uiState.getValue()).status;
                    // Both branches call a0 with their own key and then p(false), so the sequence
                    // of calls has the same shape whether or not the message is shown.
                    if (!fa.m_2.m0(status)) {
                        composer.a0(1099487675);
                        // The message is looked up from language and status, both read again from
                        // uiState.
                        v0.j3_2.b(LocalizedMessages.getMessage(((AppState) uiState.getValue()).language, ((AppState) uiState.getValue()).status), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        composer.p(false);
                    } else {
                        composer.a0(-292260652);
                        composer.p(false);
                    }
                    // Closes what d0 opened above, after every child has been emitted.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
            default: {
                y0.r_2 composer = (y0.r_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    y0.w0_2 uiState = this.uiState;
                    // signedIn picks between the two-row layout and the single signed-out button.
                    boolean signedIn = ((AppState) uiState.getValue()).signedIn;
                    y0.w0_2 titleState = this.titleState;
                    y0.s0_2 empty = y0.n_2.a;
                    if (signedIn) {
                        // Paired with p(false) at the end of this branch; the signed-out branch
                        // uses key -1991638203 with its own p(false).
                        composer.a0(-1612104319);
                        // horizontal and vertical are reused for the second row's policy.
                        a0.c_2 horizontal = a0.j_2.a;
                        k1.i vertical = k1.c_2.n;
                        a0.y0_2 rowPolicy = a0.w0_2.a(horizontal, vertical, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        y0.k1_2 localMap = composer.l();
                        k1.o modifierCompanion = k1.o.a;
                        // Both rows use the bare companion modifier with nothing chained onto it.
                        k1.r_2 materialized = k1.a_2.c(modifierCompanion, composer);
                        // First row node.
                        j2.a0_2 factory = j2.h_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.n0();
                        }
                        j2.g_2 setMeasurePolicy = j2.h_2.e;
                        y0.b_2.y(rowPolicy, setMeasurePolicy, composer);
                        j2.g_2 setLocalMap = j2.h_2.d;
                        y0.b_2.y(localMap, setLocalMap, composer);
                        j2.g_2 setKeyHash = j2.h_2.f;
                        if (composer.S || !x9.j_2.a(composer.P(), Integer.valueOf(hashCode))) {
                            u.o0_2.f(hashCode, composer, hashCode, setKeyHash);
                        }
                        j2.g_2 setModifier = j2.h_2.c;
                        y0.b_2.y(materialized, setModifier, composer);
                        BoardEditorViewModel viewModel = this.viewModel;
                        boolean firstStale = composer.h(viewModel);
                        Object onFirstClick = composer.P();
                        if (firstStale || onFirstClick == empty) {
                            // All five BoardActionTask2 callbacks in this branch capture
                            // titleState and differ only in their id: 19, 21, 22, 23 and 20.
                            onFirstClick = new BoardActionTask2(viewModel, titleState, 19);
                            composer.k0(onFirstClick);
                        }
                        List items = this.items;
                        v0.q2_2.h((w9.a_2) onFirstClick, null, false, null, null, null, g1.j_2.d(323095404, new TextButtonContent2(26, items), composer), composer, 805306368, 510);
                        boolean secondStale = composer.h(viewModel);
                        Object onSecondClick = composer.P();
                        if (secondStale || onSecondClick == empty) {
                            // EditorAction captures only viewModel and uses id 3.
                            onSecondClick = new EditorAction(viewModel, 3);
                            composer.k0(onSecondClick);
                        }
                        v0.q2_2.h((w9.a_2) onSecondClick, null, false, null, null, null, g1.j_2.d(-693857835, new ActionButtonLabel(13, uiState), composer), composer, 805306368, 510);
                        // Closes the first row after its two buttons.
                        composer.p(true);
                        // Second row node.
                        a0.y0_2 rowPolicy2 = a0.w0_2.a(horizontal, vertical, composer, 0);
                        int hashCode2 = Long.hashCode(composer.T);
                        y0.k1_2 localMap2 = composer.l();
                        k1.r_2 materialized2 = k1.a_2.c(modifierCompanion, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.n0();
                        }
                        y0.b_2.y(rowPolicy2, setMeasurePolicy, composer);
                        y0.b_2.y(localMap2, setLocalMap, composer);
                        if (composer.S || !x9.j_2.a(composer.P(), Integer.valueOf(hashCode2))) {
                            u.o0_2.f(hashCode2, composer, hashCode2, setKeyHash);
                        }
                        y0.b_2.y(materialized2, setModifier, composer);
                        boolean thirdStale = composer.h(viewModel);
                        Object onThirdClick = composer.P();
                        if (thirdStale || onThirdClick == empty) {
                            onThirdClick = new BoardActionTask2(viewModel, titleState, 21);
                            composer.k0(onThirdClick);
                        }
                        v0.q2_2.h((w9.a_2) onThirdClick, null, false, null, null, null, g1.j_2.d(-488674667, new TextButtonContent2(27, items), composer), composer, 805306368, 510);
                        boolean fourthStale = composer.h(viewModel);
                        Object onFourthClick = composer.P();
                        if (fourthStale || onFourthClick == empty) {
                            onFourthClick = new BoardActionTask2(viewModel, titleState, 22);
                            composer.k0(onFourthClick);
                        }
                        v0.q2_2.h((w9.a_2) onFourthClick, null, false, null, null, null, g1.j_2.d(1471806142, new ActionButtonLabel(14, uiState), composer), composer, 805306368, 510);
                        // Closes the second row. The fifth and sixth buttons, the q2_2.e call, the
                        // text field and the confirm button all come after it, outside both rows.
                        composer.p(true);
                        boolean fifthStale = composer.h(viewModel);
                        Object onFifthClick = composer.P();
                        if (fifthStale || onFifthClick == empty) {
                            onFifthClick = new BoardActionTask2(viewModel, titleState, 23);
                            composer.k0(onFifthClick);
                        }
                        v0.q2_2.h((w9.a_2) onFifthClick, null, false, null, null, null, g1.j_2.d(-1930367088, new ActionButtonLabel(15, uiState), composer), composer, 805306368, 510);
                        boolean sixthStale = composer.h(viewModel);
                        Object onSixthClick = composer.P();
                        if (sixthStale || onSixthClick == empty) {
                            onSixthClick = new BoardActionTask2(viewModel, titleState, 20);
                            composer.k0(onSixthClick);
                        }
                        v0.q2_2.h((w9.a_2) onSixthClick, null, false, null, null, null, g1.j_2.d(-1402612295, new ActionButtonLabel(11, uiState), composer), composer, 805306368, 510);
                        v0.q2_2.e(null, 0.0f, 0L, composer, 0);
                        y0.w0_2 subtitleState = this.subtitleState;
                        String subtitle = (String) subtitleState.getValue();
                        k1.r_2 fieldModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f);
                        Object onSubtitleChange = composer.P();
                        if (onSubtitleChange == empty) {
                            // Captures only subtitleState, so it is built once and never rebuilt
                            // when viewModel changes.
                            onSubtitleChange = new StateSetter(18, subtitleState);
                            composer.k0(onSubtitleChange);
                        }
                        // The label is the shared BackupExportKt.cachedInstanceF, not a lambda
                        // built on each pass.
                        v0.d2_2.a(subtitle, (w9.c_2) onSubtitleChange, fieldModifier, false, null, BackupExportKt.cachedInstanceF, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                        boolean confirmStale = composer.h(viewModel);
                        Object onConfirm = composer.P();
                        if (confirmStale || onConfirm == empty) {
                            // Besides viewModel, ConfirmedNoteAction captures subtitleState and
                            // titleState.
                            onConfirm = new ConfirmedNoteAction(viewModel, subtitleState, titleState, 1);
                            composer.k0(onConfirm);
                        }
                        // The third argument is x9.j_2.a applied to the typed text and "DELETE",
                        // so it is recomputed from subtitleState on every pass.
                        v0.q2_2.h((w9.a_2) onConfirm, null, x9.j_2.a((String) subtitleState.getValue(), "DELETE"), null, null, null, g1.j_2.d(358604376, new TextButtonContent2(25, items), composer), composer, 805306368, 506);
                        composer.p(false);
                    } else {
                        composer.a0(-1991638203);
                        Object onClick = composer.P();
                        if (onClick == empty) {
                            // ContributionActions captures flagState and titleState but not
                            // viewModel, so it is built only when the slot holds the empty marker.
                            onClick = new ContributionActions(3, this.flagState, titleState);
                            composer.k0(onClick);
                        }
                        v0.q2_2.h((w9.a_2) onClick, null, false, null, null, null, g1.j_2.d(-1167856217, new ActionButtonLabel(12, uiState), composer), composer, 805306374, 510);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return h9.a0_2.a;
            }
        }
    }
}
