package app.board;

import app.sync.NoteBoardStore;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryLoadContinuation extends ContinuationImpl {
    public final NoteBoardStore repository;
    public Board noteRecord;
    public String noteId;
    public String boardId;
    public kotlinx.coroutines.sync.Mutex revision;
    public List items;
    public int label;
    public Object result;
    public int resultState;
    public RepositoryLoadContinuation(NoteBoardStore repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

@Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        resultState |= Integer.MIN_VALUE;
        return repository.fetchBoard(null, this);
    }
}
