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

import app.layout.CornerSize;
import ia.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import k1.Modifier;
import k1.ModifierCompanion;
import w9.Action;
import w9.AuthTask;
import w9.Function2;
import w9.ItemView;
import w9.SubmitHandler;
import x9.Intrinsics;
import y0.Composer;
import y0.ComposerKt;
import y0.DisposableEffect;
import y0.EmptySlot;
import y0.EmptySlotValue;
import y0.MutableState2;
import y0.RoundedCornerShape;
import g1.ComposableLambdaKt;
import v0.ButtonKt;
import v0.TextFieldKt;
import v0.TextKt;
import v0.Typography;
import v0.TypographyKeys;
import fa.StringSlices;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

public abstract class ContributionScreens {
    public static final RoundedCornerShape roundedStyle = new RoundedCornerShape(new CornerSize(5));

    /**
     * Renders the heading words[2], name and text fields, a send button and an optional status
     * message. words must hold at least three entries because index 2 is read directly; the field
     * and button lambdas receive the whole list. flags carries the caller's change bits and is
     * merged into dirty below.
     */
    public static final void ContributionForm(final List words, final String token, final SubmitHandler submit, Composer composer, final int flags) {
        Object onSend;
        Intrinsics.checkNotNullParameter(words, "words");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(submit, "submit");
        composer.startRestartGroup(333607040);
        // Each parameter gets a bit pair: words is 4 when changed and 2 when not, token 32 or 16,
        // submit 256 or 128. For example, a new token with the same words and submit gives
        // 2|32|128 = 162, which is then ORed with flags.
        int dirty = flags | (composer.changedInstance(words) ? 4 : 2) | (composer.changed(token) ? 32 : 16) | (composer.changedInstance(submit) ? 256 : 128);
        // 147 keeps bit 1 and the low bits 2, 16 and 128 of the three pairs. The comparison with
        // 146 is false only when all three parameters read as unchanged; for example, 162 & 147 =
        // 130, which differs from 146.
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            EmptySlotValue empty = EmptySlot.EMPTY;
            // Slots are read back in the order they were written, so the sequence of
            // rememberedValue calls in this branch must stay identical on every pass; adding or
            // moving one would hand each state another's stored object. The scope is created only
            // when its slot is empty, then reused.
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = ComposerKt.l(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // 32 in these bits means the token differs from the last composition.
            int tokenBits = dirty & 112;
            Object nameSlot = composer.rememberedValue();
            // A token change replaces name with a fresh empty state, which discards what was typed
            // for the previous token. The same rule applies below to text, message and sending.
            if (tokenBits == 32 || nameSlot == empty) {
                nameSlot = ComposerKt.mutableStateOf("");
                composer.updateRememberedValue(nameSlot);
            }
            MutableState2 name = (MutableState2) nameSlot;
            Object textSlot = composer.rememberedValue();
            if (tokenBits == 32 || textSlot == empty) {
                textSlot = ComposerKt.mutableStateOf("");
                composer.updateRememberedValue(textSlot);
            }
            MutableState2 text = (MutableState2) textSlot;
            // The trimmed copies serve as keys for the result state, so changing only leading or
            // trailing spaces does not replace it.
            String trimmedName = StringSlices.trim((String) name.getValue()).toString();
            String trimmedText = StringSlices.trim((String) text.getValue()).toString();
            // Any change to the trimmed name, the trimmed text or the token swaps result for a new
            // null state, so a result from an earlier send never survives an edit.
            boolean resultKeysChanged = composer.changed(trimmedName) | tokenBits == 32 | composer.changed(trimmedText);
            Object resultSlot = composer.rememberedValue();
            if (resultKeysChanged || resultSlot == empty) {
                resultSlot = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(resultSlot);
            }
            MutableState2 result = (MutableState2) resultSlot;
            Object messageSlot = composer.rememberedValue();
            if (tokenBits == 32 || messageSlot == empty) {
                messageSlot = ComposerKt.mutableStateOf("");
                composer.updateRememberedValue(messageSlot);
            }
            MutableState2 message = (MutableState2) messageSlot;
            Object sendingSlot = composer.rememberedValue();
            if (tokenBits == 32 || sendingSlot == empty) {
                sendingSlot = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sendingSlot);
            }
            MutableState2 sending = (MutableState2) sendingSlot;
            TextKt.b((String) words.get(2), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKeys.LocalTypography)).h, composer, 0, 0, 65534);
            String nameValue = (String) name.getValue();
            // Both fields are disabled while sending is true, so the input cannot change while a
            // request is in flight.
            boolean nameEnabled = !((Boolean) sending.getValue()).booleanValue();
            // Test tags identify the name field, the text field and the send button; tests that
            // look them up depend on these exact strings.
            Modifier nameModifier = TestTagKt.a(SizeKt.e(ModifierCompanion.INSTANCE, 1.0f), "guest-contribution-name");
            boolean nameChanged = composer.changed(name);
            Object onNameChange = composer.rememberedValue();
            if (nameChanged || onNameChange == empty) {
                // The setter is built around the name state and rebuilt only when that state
                // object changes, which happens on a token change.
                onNameChange = new StateSetter(0, name);
                composer.updateRememberedValue(onNameChange);
            }
            TextFieldKt.a(nameValue, (AuthTask) onNameChange, nameModifier, nameEnabled, null, ComposableLambdaKt.d(1062264730, new StringResourceLambda(1, words), composer), null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257456);
            String textValue = (String) text.getValue();
            boolean textEnabled = !((Boolean) sending.getValue()).booleanValue();
            Modifier textModifier = TestTagKt.a(SizeKt.e(ModifierCompanion.INSTANCE, 1.0f), "guest-contribution-text");
            boolean textChanged = composer.changed(text);
            Object onTextChange = composer.rememberedValue();
            if (textChanged || onTextChange == empty) {
                onTextChange = new StateSetter(1, text);
                composer.updateRememberedValue(onTextChange);
            }
            TextFieldKt.a(textValue, (AuthTask) onTextChange, textModifier, textEnabled, null, ComposableLambdaKt.d(1377462609, new StringResourceLambda(2, words), composer), null, null, null, false, 0, 2, null, null, composer, 1573248, 805306368, 7864240);
            // Send is enabled only when nothing is sending and both name and text are non-blank;
            // for example, a name of three spaces keeps it disabled.
            boolean canSend = !((Boolean) sending.getValue()).booleanValue() && !StringSlices.isBlank((String) name.getValue()) && !StringSlices.isBlank((String) text.getValue());
            Modifier sendModifier = TestTagKt.a(ModifierCompanion.INSTANCE, "guest-contribution-send");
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
            ButtonKt.b((Action) onSend, sendModifier, canSend, null, null, null, null, null, ComposableLambdaKt.d(1469362288, new ButtonLabelComposable(0, words), composer), composer, 805306416, 504);
            // The message line appears only for a non-empty message. Each branch calls a0 with its
            // own key before the shared p(false).
            if (((String) message.getValue()).length() > 0) {
                composer.a0(-1526121556);
                String messageText = (String) message.getValue();
                TextKt.b(messageText, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
                composer.a0(-67794846);
            }
            composer.p(false);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, its block is set to run this function again with the same
        // words, token, submit and flags.
        DisposableEffect restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScreenContentLambda(words, token, submit, flags, 0);
        }
    }

    /**
     * Shows a dialog tagged guest-moderation whose body loads a contribution for token and offers
     * moderation through moderate. Unlike the other parameters, token is not null-checked here.
     */
    public static final void ModerationDialog(final List words, final String token, final Action onClose, final Function2 load, final ItemView moderate, Composer composer, final int flags) {
        Object loadTask;
        Intrinsics.checkNotNullParameter(words, "words");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(load, "load");
        Intrinsics.checkNotNullParameter(moderate, "moderate");
        composer.startRestartGroup(-856150224);
        // There are five bit pairs: words 4/2, token 32/16, onClose 256/128, load 2048/1024 and
        // moderate 16384/8192. 9363 keeps bit 1 plus each pair's low bit, and 9362 =
        // 2+16+128+1024+8192 is the value when all five read as unchanged.
        int dirty = flags | (composer.changedInstance(words) ? 4 : 2) | (composer.changed(token) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128) | (composer.changedInstance(load) ? 2048 : 1024) | (composer.changedInstance(moderate) ? 16384 : 8192);
        if (composer.S(dirty & 1, (dirty & 9363) != 9362)) {
            EmptySlotValue empty = EmptySlot.EMPTY;
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = ComposerKt.l(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // A token change resets contribution to null and both working and loading to false.
            int tokenBits = dirty & 112;
            Object contributionSlot = composer.rememberedValue();
            if (tokenBits == 32 || contributionSlot == empty) {
                contributionSlot = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(contributionSlot);
            }
            MutableState2 contribution = (MutableState2) contributionSlot;
            Object workingSlot = composer.rememberedValue();
            if (tokenBits == 32 || workingSlot == empty) {
                workingSlot = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(workingSlot);
            }
            MutableState2 working = (MutableState2) workingSlot;
            Object loadingSlot = composer.rememberedValue();
            if (tokenBits == 32 || loadingSlot == empty) {
                loadingSlot = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadingSlot);
            }
            MutableState2 loading = (MutableState2) loadingSlot;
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
            ComposerKt.g(token, (Function2) loadTask, composer);
            Modifier dialogModifier = TestTagKt.a(ModifierCompanion.INSTANCE, "guest-moderation");
            // ((dirty >> 6) & 14) shifts onClose's pair from 256/128 down to 4/2, the slot of the
            // first argument, and drops the other pairs. The body lambda receives the three
            // states, the scope, moderate, token and load.
            ButtonKt.a(onClose, ComposableLambdaKt.d(-1080024712, new ScreenSectionLambda(onClose, words, 0), composer), dialogModifier, null, ComposableLambdaKt.d(-390368388, new StringResourceLambda(0, words), composer), ComposableLambdaKt.d(-217954307, new BoardContentLambda2(words, loading, contribution, working, coroutineScope, moderate, token, load), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((dirty >> 6) & 14) | 1769904, 16280);
        } else {
            composer.skipToGroupEnd();
        }
        DisposableEffect restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block runs this function again with the same five arguments and flags.
            restartScope.block = new ProfileSectionLambda(words, token, onClose, load, moderate, flags);
        }
    }

    /**
     * Starts one moderation request for guestContribution with the given decision. busy, failed
     * and status are states owned by the caller, and busy also serves as the guard below.
     */
    public static final void submitModeration(CoroutineScope coroutineScope, MutableState2 busy, MutableState2 failed, ItemView moderate, String token, Function2 load, MutableState2 status, GuestContribution guestContribution, String decision) {
        // Ignores the request while a previous one is still running.
        if (((Boolean) busy.getValue()).booleanValue()) return;
        // busy is set before launching, so a second call made while this request is pending is
        // rejected. failed is cleared so an earlier failure does not remain visible while the new
        // request runs.
        busy.setValue(Boolean.TRUE);
        failed.setValue(Boolean.FALSE);
        // The coroutine receives every input plus the three states. Nothing in this method sets
        // busy back to false, so it stays true until some other code resets it.
        CoroutineLauncher.launch(coroutineScope, null, null, new NoteSaveCoroutine(moderate, token, guestContribution, decision, load, status, failed, busy, null), 3);
    }
}
