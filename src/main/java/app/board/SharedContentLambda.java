/*
 * Composable content by kind (0-9) that BackupExportKt wraps in its lambda fields, which nothing
 * reads; what they draw is not in the first commit, so they draw nothing.
 */
package app.board;

public final class SharedContentLambda implements w9.e_2 {
    public final int kind;

    public SharedContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        return h9.a0_2.a;
    }
}
