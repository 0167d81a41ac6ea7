/*
 * Builds two guest-facing screens on a composer: a form where a visitor types a name and text and
 * sends them through a SubmitHandler, and a moderation dialog that loads one contribution and lets
 * a decision be sent for it. Both functions keep their UI state in remembered mutable states.
 * Those states are replaced whenever the token argument changes, so a new token starts from empty
 * fields and idle flags. The form's send action and the dialog's body capture those states
 * together with a remembered coroutine scope. submitModeration guards against overlapping
 * moderation requests and launches the work on such a scope.
 */
package app.board;

import kotlinx.coroutines.CoroutineScope;
import java.util.List;

public abstract class ContributionScreens {
    public static final y0.o2_2 roundedStyle = new y0.o2_2(new a0.h1_2(5));

    /**
     * Renders the heading words[2], name and text fields, a send button and an optional status
     * message. words must hold at least three entries because index 2 is read directly; the field
     * and button lambdas receive the whole list. flags carries the caller's change bits and is
     * merged into dirty below.
     */
    public static final void ContributionForm(final List words, final String token, final kotlin.jvm.functions.Function5 submit, y0.r_2 composer, final int flags) {
        Object onSend;
        x9.j_2.e(words, "words");
        x9.j_2.e(token, "token");
        x9.j_2.e(submit, "submit");
        composer.startRestartGroup(333607040);
        // Each parameter gets a bit pair: words is 4 when changed and 2 when not, token 32 or 16,
        // submit 256 or 128. For example, a new token with the same words and submit gives
        // 2|32|128 = 162, which is then ORed with flags.
        int dirty = flags | (composer.changedInstance(words) ? 4 : 2) | (composer.changed(token) ? 32 : 16) | (composer.changedInstance(submit) ? 256 : 128);
        // 147 keeps bit 1 and the low bits 2, 16 and 128 of the three pairs. The comparison with
        // 146 is false only when all three parameters read as unchanged; for example, 162 & 147 =
        // 130, which differs from 146.
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            y0.s0_2 empty = y0.n_2.a;
            // Slots are read back in the order they were written, so the sequence of
            // rememberedValue calls in this branch must stay identical on every pass; adding or
            // moving one would hand each state another's stored object. The scope is created only
            // when its slot is empty, then reused.
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = y0.b_2.l(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // 32 in these bits means the token differs from the last composition.
            int tokenBits = dirty & 112;
            Object nameSlot = composer.rememberedValue();
            // A token change replaces name with a fresh empty state, which discards what was typed
            // for the previous token. The same rule applies below to text, message and sending.
            if (tokenBits == 32 || nameSlot == empty) {
                nameSlot = y0.b_2.t("");
                composer.updateRememberedValue(nameSlot);
            }
            y0.w0_2 name = (y0.w0_2) nameSlot;
            Object textSlot = composer.rememberedValue();
            if (tokenBits == 32 || textSlot == empty) {
                textSlot = y0.b_2.t("");
                composer.updateRememberedValue(textSlot);
            }
            y0.w0_2 text = (y0.w0_2) textSlot;
            // The trimmed copies serve as keys for the result state, so changing only leading or
            // trailing spaces does not replace it.
            String trimmedName = fa.m_2.B0((String) name.getValue()).toString();
            String trimmedText = fa.m_2.B0((String) text.getValue()).toString();
            // Any change to the trimmed name, the trimmed text or the token swaps result for a new
            // null state, so a result from an earlier send never survives an edit.
            boolean resultKeysChanged = composer.changed(trimmedName) | tokenBits == 32 | composer.changed(trimmedText);
            Object resultSlot = composer.rememberedValue();
            if (resultKeysChanged || resultSlot == empty) {
                resultSlot = y0.b_2.t(null);
                composer.updateRememberedValue(resultSlot);
            }
            y0.w0_2 result = (y0.w0_2) resultSlot;
            Object messageSlot = composer.rememberedValue();
            if (tokenBits == 32 || messageSlot == empty) {
                messageSlot = y0.b_2.t("");
                composer.updateRememberedValue(messageSlot);
            }
            y0.w0_2 message = (y0.w0_2) messageSlot;
            Object sendingSlot = composer.rememberedValue();
            if (tokenBits == 32 || sendingSlot == empty) {
                sendingSlot = y0.b_2.t(Boolean.FALSE);
                composer.updateRememberedValue(sendingSlot);
            }
            y0.w0_2 sending = (y0.w0_2) sendingSlot;
            v0.j3_2.b((String) words.get(2), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((v0.n3_2) composer.consume(v0.o3_2.a)).h, composer, 0, 0, 65534);
            String nameValue = (String) name.getValue();
            // Both fields are disabled while sending is true, so the input cannot change while a
            // request is in flight.
            boolean nameEnabled = !((Boolean) sending.getValue()).booleanValue();
            // Test tags identify the name field, the text field and the send button; tests that
            // look them up depend on these exact strings.
            k1.r_2 nameModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(k1.o.a, 1.0f), "guest-contribution-name");
            boolean nameChanged = composer.changed(name);
            Object onNameChange = composer.rememberedValue();
            if (nameChanged || onNameChange == empty) {
                // The setter is built around the name state and rebuilt only when that state
                // object changes, which happens on a token change.
                onNameChange = new StateSetter(0, name);
                composer.updateRememberedValue(onNameChange);
            }
            v0.d2_2.a(nameValue, (w9.c_2) onNameChange, nameModifier, nameEnabled, null, g1.j_2.d(1062264730, new StringResourceLambda(1, words), composer), null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
            String textValue = (String) text.getValue();
            boolean textEnabled = !((Boolean) sending.getValue()).booleanValue();
            k1.r_2 textModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(k1.o.a, 1.0f), "guest-contribution-text");
            boolean textChanged = composer.changed(text);
            Object onTextChange = composer.rememberedValue();
            if (textChanged || onTextChange == empty) {
                onTextChange = new StateSetter(1, text);
                composer.updateRememberedValue(onTextChange);
            }
            v0.d2_2.a(textValue, (w9.c_2) onTextChange, textModifier, textEnabled, null, g1.j_2.d(1377462609, new StringResourceLambda(2, words), composer), null, null, null, false, 0, 2, null, null, composer, 1573248, 805306368, 7864240);
            // Send is enabled only when nothing is sending and both name and text are non-blank;
            // for example, a name of three spaces keeps it disabled.
            boolean canSend = !((Boolean) sending.getValue()).booleanValue() && !fa.m_2.m0((String) name.getValue()) && !fa.m_2.m0((String) text.getValue());
            k1.r_2 sendModifier = androidx.compose.ui.platform.a_2.a(k1.o.a, "guest-contribution-send");
            // The send action captures nine values, so it is rebuilt whenever any of them changes.
            // Reusing an older instance would send with an outdated token, submit handler or state
            // object.
            boolean sendKeysChanged = composer.changed(sending) | composer.changed(message) | composer.changed(result) | composer.changedInstance(coroutineScope) | composer.changedInstance(submit) | tokenBits == 32 | composer.changed(name) | composer.changed(text) | composer.changedInstance(words);
            Object sendSlot = composer.rememberedValue();
            if (sendKeysChanged || sendSlot == empty) {
                Object sendAction = new SessionInitAction(coroutineScope, sending, message, result, submit, token, words, name, text);
                composer.updateRememberedValue(sendAction);
                onSend = sendAction;
            } else {
                onSend = sendSlot;
            }
            v0.q2_2.b((w9.a_2) onSend, sendModifier, canSend, null, null, null, null, null, g1.j_2.d(1469362288, new ButtonLabelComposable(0, words), composer), composer, 805306416, 504);
            // The message line appears only for a non-empty message. Each branch calls a0 with its
            // own key before the shared p(false).
            if (((String) message.getValue()).length() > 0) {
                composer.a0(-1526121556);
                String messageText = (String) message.getValue();
                v0.j3_2.b(messageText, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
                composer.a0(-67794846);
            }
            composer.p(false);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, its block is set to run this function again with the same
        // words, token, submit and flags.
        y0.p1_2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.d = new ScreenContentLambda(words, token, submit, flags, 0);
        }
    }

    /**
     * Shows a dialog tagged guest-moderation whose body loads a contribution for token and offers
     * moderation through moderate. Unlike the other parameters, token is not null-checked here.
     */
    public static final void ModerationDialog(final List words, final String token, final w9.a_2 onClose, final w9.e_2 load, final w9.g_2 moderate, y0.r_2 composer, final int flags) {
        Object loadTask;
        x9.j_2.e(words, "words");
        x9.j_2.e(onClose, "onClose");
        x9.j_2.e(load, "load");
        x9.j_2.e(moderate, "moderate");
        composer.startRestartGroup(-856150224);
        // There are five bit pairs: words 4/2, token 32/16, onClose 256/128, load 2048/1024 and
        // moderate 16384/8192. 9363 keeps bit 1 plus each pair's low bit, and 9362 =
        // 2+16+128+1024+8192 is the value when all five read as unchanged.
        int dirty = flags | (composer.changedInstance(words) ? 4 : 2) | (composer.changed(token) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128) | (composer.changedInstance(load) ? 2048 : 1024) | (composer.changedInstance(moderate) ? 16384 : 8192);
        if (composer.S(dirty & 1, (dirty & 9363) != 9362)) {
            y0.s0_2 empty = y0.n_2.a;
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = y0.b_2.l(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // A token change resets contribution to null and both working and loading to false.
            int tokenBits = dirty & 112;
            Object contributionSlot = composer.rememberedValue();
            if (tokenBits == 32 || contributionSlot == empty) {
                contributionSlot = y0.b_2.t(null);
                composer.updateRememberedValue(contributionSlot);
            }
            y0.w0_2 contribution = (y0.w0_2) contributionSlot;
            Object workingSlot = composer.rememberedValue();
            if (tokenBits == 32 || workingSlot == empty) {
                workingSlot = y0.b_2.t(Boolean.FALSE);
                composer.updateRememberedValue(workingSlot);
            }
            y0.w0_2 working = (y0.w0_2) workingSlot;
            Object loadingSlot = composer.rememberedValue();
            if (tokenBits == 32 || loadingSlot == empty) {
                loadingSlot = y0.b_2.t(Boolean.FALSE);
                composer.updateRememberedValue(loadingSlot);
            }
            y0.w0_2 loading = (y0.w0_2) loadingSlot;
            // The load task captures contribution, load, token and loading, and it is recreated
            // when any of them changes, so it never holds a state object that has since been
            // replaced.
            boolean loadKeysChanged = composer.changed(contribution) | composer.changedInstance(load) | tokenBits == 32 | composer.changed(loading);
            Object loadSlot = composer.rememberedValue();
            if (loadKeysChanged || loadSlot == empty) {
                Object suspendTask = new SuspendTask(load, token, contribution, loading, null, 4);
                composer.updateRememberedValue(suspendTask);
                loadTask = suspendTask;
            } else {
                loadTask = loadSlot;
            }
            y0.b_2.g(token, (kotlin.jvm.functions.Function2) loadTask, composer);
            k1.r_2 dialogModifier = androidx.compose.ui.platform.a_2.a(k1.o.a, "guest-moderation");
            // ((dirty >> 6) & 14) shifts onClose's pair from 256/128 down to 4/2, the slot of the
            // first argument, and drops the other pairs. The body lambda receives the three
            // states, the scope, moderate, token and load.
            v0.q2_2.a(onClose, g1.j_2.d(-1080024712, new ScreenSectionLambda(onClose, words, 0), composer), dialogModifier, null, g1.j_2.d(-390368388, new StringResourceLambda(0, words), composer), g1.j_2.d(-217954307, new BoardContentLambda2(words, loading, contribution, working, coroutineScope, moderate, token, load), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((dirty >> 6) & 14) | 1769904, 16280);
        } else {
            composer.skipToGroupEnd();
        }
        y0.p1_2 restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block runs this function again with the same five arguments and flags.
            restartScope.d = new ProfileSectionLambda(words, token, onClose, load, moderate, flags);
        }
    }

    /**
     * Starts one moderation request for guestContribution with the given decision. busy, failed
     * and status are states owned by the caller, and busy also serves as the guard below.
     */
    public static final void submitModeration(CoroutineScope coroutineScope, y0.w0_2 busy, y0.w0_2 failed, w9.g_2 moderate, String token, w9.e_2 load, y0.w0_2 status, GuestContribution guestContribution, String decision) {
        // Ignores the request while a previous one is still running.
        if (((Boolean) busy.getValue()).booleanValue()) return;
        // busy is set before launching, so a second call made while this request is pending is
        // rejected. failed is cleared so an earlier failure does not remain visible while the new
        // request runs.
        busy.setValue(Boolean.TRUE);
        failed.setValue(Boolean.FALSE);
        // The coroutine receives every input plus the three states. Nothing in this method sets
        // busy back to false, so it stays true until some other code resets it.
        ia.y_2.y(coroutineScope, null, null, (kotlin.jvm.functions.Function2) (scope, c) -> NoteSaveCoroutineKt.sendContribution(moderate, token, guestContribution, decision, load, (androidx.compose.runtime.MutableState) status.real, (androidx.compose.runtime.MutableState) failed.real, (androidx.compose.runtime.MutableState) busy.real, (kotlin.coroutines.Continuation) c), 3);
    }
}
