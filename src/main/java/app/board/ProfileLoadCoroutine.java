/*
 * Coroutine body that, when started, hands a profile import to NoteRemindersKt.launchOnce together
 * with the scope, the loaded flag, the pending state and the language list. invoke builds a fresh
 * instance bound to the given continuation through create and runs it at once. create copies every
 * captured field, so one instance can be started more than once. invokeSuspend has no suspension
 * point: it rethrows a failed result, passes the work on and returns Unit.
 */
package app.board;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import y0.MutableState2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.notes.backup.ImportNotesCoroutine;

public final class ProfileLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BoardEditorViewModel repository;
    public final BoardSession profile;
    public final String username;
    public final MutableState2 state;
    public final CoroutineScope scope;
    public final MutableState2 loadedFlag;
    public final MutableState2 pendingState;
    public final List languages;

    public ProfileLoadCoroutine(BoardEditorViewModel repository, BoardSession profile, String username, MutableState2 state, CoroutineScope scope, MutableState2 loadedFlag, MutableState2 pendingState, List languages, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.profile = profile;
        this.username = username;
        this.state = state;
        this.scope = scope;
        this.loadedFlag = loadedFlag;
        this.pendingState = pendingState;
        this.languages = languages;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The scope argument is not stored; the new instance keeps only the captured fields and
        // the new completion.
        ProfileLoadCoroutine created = (ProfileLoadCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        created.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProfileLoadCoroutine(this.repository, this.profile, this.username, this.state, this.scope, this.loadedFlag, this.pendingState, this.languages, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result passed in on resume is rethrown here, before any work is handed on.
        ResultKt.throwOnFailure(result);
        // Whether and when the ImportNotesCoroutine runs is decided by launchOnce, which receives
        // loadedFlag and pendingState alongside it.
        NoteRemindersKt.launchOnce(this.scope, this.loadedFlag, this.pendingState, this.languages, new ImportNotesCoroutine(this.repository, this.profile, this.username, this.state, null));
        return Unit.INSTANCE;
    }
}
