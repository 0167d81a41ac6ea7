// Stand-in for androidx.activity's back-dispatcher lambdas over a back event (kind 0 started, 1 progressed): the dispatcher keeps no progress, so they do nothing.
package app.belverix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackEventListener implements Function1 {
  public BackEventListener(BackDispatcher dispatcher, int kind) {
  }

  @Override
  public Object invoke(Object backEvent) {
    return Unit.INSTANCE;
  }
}
