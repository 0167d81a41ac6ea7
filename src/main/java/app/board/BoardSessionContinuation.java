/*
 * Suspension frame for ImageRepository.withSession, carrying the request, the board and the backup
 * session between steps.
 */
package app.board;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.notes.backup.BackupSession;
import m8.ImageRepository;

public final class BoardSessionContinuation extends ContinuationImpl {
    public Object request;
    public Object result;
    public int label;
    public BoardSession board;
    public BackupSession session;
    public final ImageRepository repository;


    public BoardSessionContinuation(ImageRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) throws AppException {
        this.result = result;
        // Marks the frame as resumed through the sign bit of label, then re-enters withSession
        // with this frame. An AppException from that call propagates to the caller.
        this.label |= Integer.MIN_VALUE;
        return this.repository.withSession(null, this);
    }
}
