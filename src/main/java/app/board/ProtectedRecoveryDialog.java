/*
 * Draws the confirm button of the protected-recovery dialog, tagged for tests as
 * "protected-recovery-confirm". The click action is a NoteActionFunction built from the step, the
 * switchStep and unlockWithPassword callbacks and the three text states. That action is kept
 * across redraws until one of those inputs changes. The label comes from ButtonLabelContent over
 * the current step and the step list.
 */
package app.board;

import androidx.compose.ui.platform.TestTagKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProtectedRecoveryDialog implements Function2 {
    public final boolean $busy;
    public final y0.w0_2 $password;
    public final y0.w0_2 $confirmPassword;
    public final y0.w0_2 $recoveryKey;
    public final int $step;
    public final Function1 $switchStep;
    public final Function3 $unlockWithPassword;
    public final List $steps;

    public ProtectedRecoveryDialog(boolean busy, y0.w0_2 password, y0.w0_2 confirmPassword, y0.w0_2 recoveryKey, int step, Function1 switchStep, Function3 unlockWithPassword, List steps) {
        this.$busy = busy;
        this.$password = password;
        this.$confirmPassword = confirmPassword;
        this.$recoveryKey = recoveryKey;
        this.$step = step;
        this.$switchStep = switchStep;
        this.$unlockWithPassword = unlockWithPassword;
        this.$steps = steps;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        y0.r_2 composer = (y0.r_2) composerObj;
        int flags = (Integer) flagsObj;
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            boolean busy = this.$busy;
            y0.w0_2 password = this.$password;
            // The button is enabled only when not busy and the password text is non-empty. For
            // example, an idle dialog with an empty password shows a disabled button.
            boolean enabled = !busy && ((String) password.getValue()).length() > 0;
            k1.r_2 modifier = TestTagKt.testTag(k1.o.a, "protected-recovery-confirm");
            // The checks are joined with | rather than ||, so every f and d call runs on each
            // pass, even after one has already returned true.
            boolean passwordChanged = composer.f(password);
            y0.w0_2 confirmPassword = this.$confirmPassword;
            boolean confirmChanged = passwordChanged | composer.f(confirmPassword);
            y0.w0_2 recoveryKey = this.$recoveryKey;
            boolean recoveryKeyChanged = confirmChanged | composer.f(recoveryKey);
            int step = this.$step;
            boolean stepChanged = recoveryKeyChanged | composer.d(step);
            Function1 switchStep = this.$switchStep;
            boolean switchChanged = stepChanged | composer.f(switchStep);
            Function3 unlockWithPassword = this.$unlockWithPassword;
            boolean changed = switchChanged | composer.f(unlockWithPassword);
            Object remembered = composer.P();
            // A new action is built and stored with k0 when any input check is true or P returns
            // y0.n_2.a. Otherwise the object P returned is reused.
            if (changed || remembered == y0.n_2.a) {
                NoteActionFunction action = new NoteActionFunction(step, switchStep, unlockWithPassword, password, confirmPassword, recoveryKey);
                composer.k0(action);
                remembered = action;
            }
            v0.q2_2.h((Function0) remembered, modifier, enabled, null, null, null, g1.j_2.d(-906264641, new ButtonLabelContent(step, this.$steps), composer), composer, 805306416,
                    504);
        } else {
            // Taken when the S check fails; no button is drawn.
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
