// Stand-in for androidx.activity's back-dispatcher lambdas without argument: kinds 0 and 2 dispatch the press, kind 1 cancels it.
package app.belverix;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackAction implements Function0 {
  private final BackDispatcher dispatcher;
  private final int kind;

  public BackAction(BackDispatcher dispatcher, int kind) {
    this.dispatcher = dispatcher;
    this.kind = kind;
  }

  @Override
  public Object invoke() {
    if (kind == 1) {
      dispatcher.cancelPending();
    } else {
      dispatcher.handleBackPress();
    }
    return Unit.INSTANCE;
  }
}
