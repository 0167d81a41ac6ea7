/*
 * Coroutine body that may run a completion callback and then fill an empty selection with a target
 * profile. invoke builds a fresh instance through create and runs invokeSuspend once with Unit.
 * The state holders and AppState flags are shared with the caller, so the body reads current flags
 * and writes back into those holders.
 */
package app.board;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w9.a_2;
import y0.w0_2;
import kotlinx.coroutines.CoroutineScope;

public final class RecoveryCoroutine extends SuspendLambda implements w9.e_2 {
    public final AppState state;
    public final a_2 onFinish;
    public final AccountProfile target;
    public final w0_2 visible;
    public final w0_2 selected;
    public final w0_2 selectedLabel;

    public RecoveryCoroutine(AppState appState, a_2 action, AccountProfile accountProfile, w0_2 visible, w0_2 selected, w0_2 selectedLabel, Continuation continuation) {
        super(2, continuation);
        this.state = appState;
        this.onFinish = action;
        this.target = accountProfile;
        this.visible = visible;
        this.selected = selected;
        this.selectedLabel = selectedLabel;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        // create copies every captured reference into the new instance; the scope itself is not
        // kept.
        RecoveryCoroutine recovery = (RecoveryCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        recovery.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        w0_2 selected = this.selected;
        w0_2 selectedLabel = this.selectedLabel;
        return new RecoveryCoroutine(this.state, this.onFinish, this.target, this.visible, selected, selectedLabel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any state is read or written.
        ResultKt.throwOnFailure(result);
        // reads the shared field keys, which initialises the form class
        List fieldKeys = AccountFormScreen.fieldKeys;
        // visible must hold a non-null Boolean, because the cast unboxes it. onFinish runs before
        // the selection step, which happens either way.
        if ((Boolean)this.visible.getValue() && this.state.profileSaved) {
            this.onFinish.a();
        }
        w0_2 selected = this.selected;
        if ((AccountProfile)selected.getValue() == null) {
            AccountProfile target = this.target;
            // An existing selection is never replaced. The target is applied only when it exists
            // and the profile is neither busy nor in error.
            if (target != null && !this.state.profileBusy && !this.state.profileError) {
                selected.setValue(target);
                this.selectedLabel.setValue(target.fields);
            }
        }
        return Unit.INSTANCE;
    }
}
