/*
 * Starts work in the captured scope when called with three arguments. Kind 0 reads them as three
 * booleans and builds a BoardRefreshJob for the repository. Any other kind reads them as an int, a
 * String and a boolean and builds an e4.z_2 job from them. In both cases the job goes to ia.y_2.y
 * with the scope.
 */
package app.board;

public final class LaunchAction implements w9.f_2 {

    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final BoardEditorViewModel repository;

    public LaunchAction(kotlinx.coroutines.CoroutineScope coroutineScope, BoardEditorViewModel repository, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.repository = repository;
    }

    @Override
    public final Object c(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                boolean firstFlag = (Boolean) first;
                boolean secondFlag = (Boolean) second;
                boolean thirdFlag = (Boolean) third;
                BoardRefreshJob refreshJob = new BoardRefreshJob(this.repository, firstFlag, secondFlag, thirdFlag);
                ia.y_2.y(this.scope, null, null, refreshJob, 3);
                break;
            }
            default: {
                // The arguments are cast in order, so callers must pass Integer, String and
                // Boolean for this kind.
                int sinceMs = (Integer) first;
                String kind = (String) second;
                boolean flag = (Boolean) third;
                x9.j_2.e(kind, "kind");
                e4.z_2 job = new e4.z_2(this.repository, sinceMs, kind, flag, null);
                ia.y_2.y(this.scope, null, null, job, 3);
                break;
            }
        }
        return h9.a0_2.a;
    }
}
