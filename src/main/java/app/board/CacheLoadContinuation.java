/*
 * Resumption record for RevokeNoteShare.matchesShare. q stores the incoming result, sets the sign
 * bit of resultFlags and calls matchesShare again with zero and null arguments and this record,
 * returning what it returns.
 */
package app.board;

public final class CacheLoadContinuation extends n9.c_2 {
    public String cacheKey;
    public BoardEditorViewModel repository;
    public Object result;
    public int resultFlags;

    public CacheLoadContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;

        Object objMatchesShare = RevokeNoteShare.matchesShare(0,0L,null,null,null,this);
        return objMatchesShare;
    }
}
