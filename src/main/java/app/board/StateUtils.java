/*
 * The setter of a remembered Boolean state that a composable holds as a delegated property
 * (BoardActionTask kind 1 sets its flag through it).
 */
package app.board;

public final class StateUtils {
    private StateUtils() {}

    public static void setFlag(y0.w0_2 state, boolean value) {
        state.setValue(value);
    }
}
