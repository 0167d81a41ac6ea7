/*
 * Runs one of three no-argument click behaviours, chosen by stateId, over untyped fields whose
 * contents depend on the constructor. The first constructor always sets stateId to 2 and stores
 * the image loader, board view, item and media. The second takes stateId from its last argument
 * and stores a guest contribution, a string, a two-argument callback and a state holder. a() casts
 * the fields back according to stateId, so each case only fits the layout its constructor wrote.
 */
package app.board;

public final class ReminderAction implements w9.a_2 {
    public final int stateId;
    public final Object target;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final y0.w0_2 loading;
    public final y0.w0_2 busy;
    public final w9.g_2 callback;
    public final Object action;
    public final Object onConfirm;
    public final Object sharedState;

    public ReminderAction(kotlinx.coroutines.CoroutineScope coroutineScope, y0.w0_2 loading, y0.w0_2 busy, w9.g_2 itemView, m8.ImageRepository imageLoader, PublicBoardView publicBoardView, PublicBoardItem publicBoardItem, PublicBoardMedia publicBoardMedia) {
        super();
        this.stateId = 2;
        this.scope = coroutineScope;
        this.loading = loading;
        this.busy = busy;
        this.callback = itemView;
        this.target = imageLoader;
        this.sharedState = publicBoardView;
        this.action = publicBoardItem;
        this.onConfirm = publicBoardMedia;
    }

    public ReminderAction(GuestContribution guestContribution, kotlinx.coroutines.CoroutineScope coroutineScope, y0.w0_2 mutableState2, y0.w0_2 mutableState22, w9.g_2 itemView, String string, w9.e_2 function2, y0.w0_2 mutableState23, int i) {
        super();
        this.stateId = i;
        this.target = guestContribution;
        this.scope = coroutineScope;
        this.loading = mutableState2;
        this.busy = mutableState22;
        this.callback = itemView;
        this.action = string;
        this.onConfirm = function2;
        this.sharedState = mutableState23;
    }

    @Override
    public final Object a() {
        switch (this.stateId) {
            case 0: {
                GuestContribution contribution = (GuestContribution) this.target;
                // A hidden contribution is sent "approve" and a visible one "hide", so case 0
                // requests the opposite of the current visibility; case 1 always sends "block".
                String string = contribution.hidden ? "approve" : "hide";
                ContributionScreens.submitModeration(this.scope, this.loading, this.busy, this.callback, (String) this.action, (w9.e_2) this.onConfirm, (y0.w0_2) this.sharedState, contribution, string);
                break;
            }
            case 1: {
                GuestContribution contribution = (GuestContribution) this.target;
                ContributionScreens.submitModeration(this.scope, this.loading, this.busy, this.callback, (String) this.action, (w9.e_2) this.onConfirm, (y0.w0_2) this.sharedState, contribution, "block");
                break;
            }
            default: {
                // loading is set to true and busy is cleared before the task is built; both
                // holders are also passed into PrintExportTask, which is then handed with scope to
                // ia.y_2.y.
                this.loading.setValue(Boolean.TRUE);
                BoardScreens.setBooleanState(this.busy, false);
                PrintExportTask task = new PrintExportTask(this.callback, (m8.ImageRepository) this.target, (PublicBoardView) this.sharedState, (PublicBoardItem) this.action, (PublicBoardMedia) this.onConfirm, this.busy, this.loading, null, 3);
                ia.y_2.y(this.scope, null, null, task, 3);
                break;
            }
        }
        return h9.a0_2.a;
    }
}
