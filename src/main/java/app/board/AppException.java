/*
 * Checked exception carrying its message in text and an integer code; the single-argument
 * constructor fixes the code at 0. It is the coded error app.api.ApiException: text is its code
 * and the integer its status.
 */
package app.board;

public final class AppException extends app.api.ApiException {

    public AppException(String text) {
        super(text, 0);
    }

    public AppException(String text, int code) {
        super(text, code);
    }
}
