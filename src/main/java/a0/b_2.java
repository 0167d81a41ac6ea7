/*
 * The project's composable content that R8 left in a0, by kind (4-15). BackupExportKt wraps kinds
 * 4-15 in its lambda fields, which nothing reads; what they draw is not in the first commit, so
 * they draw nothing.
 */
package a0;

public final class b_2 implements w9.e_2 {
    public final int kind;

    public b_2(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        return h9.a0_2.a;
    }
}
