/*
 * Checked exception carrying its message in text and an integer code; the single-argument
 * constructor fixes the code at 0.
 */
package app.board;

public final class AppException extends Exception {

    public final String text;

    public final int code;

    public AppException(String text) {
        super(text);
        this.text = text;
        this.code = 0;
    }

    public final String getText() {
        return this.text;
    }

    public final int getCode() {
        return this.code;
    }

    public AppException(String text, int code) {
        super(text);
        this.text = text;
        this.code = code;
    }
}
