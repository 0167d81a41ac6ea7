/*
 * Adapts an Action to Runnable so that it can be posted wherever a Runnable is required.
 */
package app.board;

import kotlin.jvm.functions.Function0;

public final class BoardRunnable implements Runnable {
    public final Function0 action;
    public final int mode;

    public BoardRunnable(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void run() {
        // Every mode, including unknown ones, invokes the action once in the same way. The mode
        // value does not change behavior, and the action's result is discarded.
        switch (this.mode) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }

    }
}
