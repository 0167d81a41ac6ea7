/*
 * Wraps a four-argument suspend call on a captured receiver and dispatches by variant. Variant 0
 * forwards three strings to BoardEditorViewModel.moderateGuestContribution. Variant 1 runs a
 * SuspendTask for the backup host through ia.y_2.I on pa.d_2.g. Variant 2 forwards an Account and
 * two strings to openBoardFile. Each constructor fixes the variant and passes its metadata to
 * x9.h_2.
 */
package app.board;

public final class ModerationFunctionRef extends x9.h_2 implements w9.g_2 {
    /**
     * Set only by the constructors: 2 by the general one, 0 and 1 by the receiver-specific ones.
     */
    public final int variant;

    /**
     * Whatever name and signature are passed here, this constructor always selects variant 2, the
     * openBoardFile path.
     */
    public ModerationFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.variant = 2;
    }

    @Override // w9.g_2
    public final Object l(Object p1, Object p2, Object p3, Object p4) {
        int variant = this.variant;
        // The receiver is the object that the superclass holds in f, and each variant casts it to
        // the type its constructor stored.
        Object receiver = this.f;
        switch (variant) {
            case 0: {
                String first = (String) p1;
                String second = (String) p2;
                String third = (String) p3;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p4;
                return ((BoardEditorViewModel) receiver).submitContributionAction(first, second, third, continuation);
            }
            case 1: {
                byte[] bytes = (byte[]) p1;
                String fileName = (String) p2;
                String mimeType = (String) p3;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p4;
                NoteExporter backupHost = (NoteExporter) receiver;
                backupHost.getClass();
                kotlinx.coroutines.CoroutineDispatcher dispatchers = ia.i0_2.a;
                // The SuspendTask gets the host, the file name, the bytes and the mime type, with
                // 3 as its last argument.
                Object result = ia.y_2.I(pa.d_2.g, new SuspendTask(backupHost, fileName, bytes, mimeType, 3), continuation);
                // Any result other than COROUTINE_SUSPENDED becomes h9.a0_2.a, so variant 1
                // returns either the suspension marker or that unit value, never the task's own
                // result.
                return result != m9.a_2.COROUTINE_SUSPENDED ? h9.a0_2.a : result;
            }
            default: {
                BoardSession account = (BoardSession) p1;
                String first = (String) p2;
                String second = (String) p3;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p4;
                return ((NoteExporter) receiver).openBoardFile(account, first, second, continuation);
            }
        }
    }

    public ModerationFunctionRef(BoardEditorViewModel billingViewModel) {
        super(4, billingViewModel, BoardEditorViewModel.class, "moderateGuestContribution", "moderateGuestContribution$shared_release(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
        this.variant = 0;
    }

    public ModerationFunctionRef(NoteExporter backupHost) {
        super(4, backupHost, NoteExporter.class, "openPublicBoardFile", "openPublicBoardFile([BLjava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
        this.variant = 1;
    }
}
