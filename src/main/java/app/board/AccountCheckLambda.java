/*
 * A suspendable step that always fails. q passes its input to h9.a_2.f and then throws
 * AppException("ACCOUNT_REQUIRED", 401), and rethrow lets any caught Throwable leave unchanged. g
 * creates a fresh instance through o and runs q, so its trailing throw null is never reached.
 */
package app.board;

public final class AccountCheckLambda extends n9.i implements w9.c_2 {
    public AccountCheckLambda(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object g(Object tmpExistingAuth) {
        ((AccountCheckLambda) o((kotlin.coroutines.Continuation) tmpExistingAuth)).q(h9.a0_2.a);
        throw null;
    }

    @Override
    public final Object q(Object obj) {
        try {
            h9.a_2.f(obj);

            throw new AppException("ACCOUNT_REQUIRED", 401);
        }
        catch (Throwable e2) {
            throw rethrow(e2);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation o(kotlin.coroutines.Continuation tmpEvent) {
        return new AccountCheckLambda(1, tmpEvent);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
