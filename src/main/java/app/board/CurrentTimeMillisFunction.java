/*
 * Wraps System.currentTimeMillis as a shared zero-argument function object whose a() returns the
 * current time as a boxed Long.
 */
package app.board;

public final class CurrentTimeMillisFunction extends x9.h_2 implements w9.a_2 {
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return System.currentTimeMillis();
    }
}
