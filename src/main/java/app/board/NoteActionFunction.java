/*
 * The confirm action of the protected-recovery dialog. A negative step (the seal dialog) hands the
 * previous password to switchStep, which keeps an encrypted copy; otherwise unlockWithPassword
 * gets the chosen draft version with the previous and the current password.
 */
package app.board;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class NoteActionFunction implements w9.a_2 {
    public final int step;
    public final Function1 switchStep;
    public final Function3 unlockWithPassword;
    public final y0.w0_2 password;
    public final y0.w0_2 confirmPassword;
    public final y0.w0_2 recoveryKey;

    public NoteActionFunction(int step, Function1 switchStep, Function3 unlockWithPassword, y0.w0_2 password, y0.w0_2 confirmPassword, y0.w0_2 recoveryKey) {
        this.step = step;
        this.switchStep = switchStep;
        this.unlockWithPassword = unlockWithPassword;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.recoveryKey = recoveryKey;
    }

    @Override
    public final Object a() {
        if (this.step < 0) {
            this.switchStep.invoke(this.password.getValue());
        } else {
            this.unlockWithPassword.invoke(this.step, this.password.getValue(), this.confirmPassword.getValue());
        }
        return h9.a0_2.a;
    }
}
