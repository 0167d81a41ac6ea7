/* Runs AccountFormScreen.AccountFormContent again with the same arguments when its scope recomposes. */
package app.board;

public final class AccountFormRestartLambda implements w9.e_2 {
    public final AppState appState;
    public final w9.a_2 retry;
    public final w9.e_2 save;
    public final w9.a_2 close;
    public final int changed;

    public AccountFormRestartLambda(AppState appState, w9.a_2 retry, w9.e_2 save, w9.a_2 close, int changed) {
        this.appState = appState;
        this.retry = retry;
        this.save = save;
        this.close = close;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object changedArg) {
        // The same captured arguments go back in, and the stored flags go with their lowest bit
        // set (6 becomes 7) before y0.b_2.B takes them.
        AccountFormScreen.AccountFormContent(appState, retry, save, close, (y0.r_2) composer, y0.b_2.B(changed | 1));
        return h9.a0_2.a;
    }
}
