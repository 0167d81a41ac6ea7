// Stand-in for androidx.activity's API 33 back callback: a back press runs the action.
package app.belverix;

import android.window.OnBackInvokedCallback;
import kotlin.jvm.functions.Function0;

public final class SimpleBackCallback implements OnBackInvokedCallback {
  private final Function0 action;

  public SimpleBackCallback(int kind, Function0 action) {
    this.action = action;
  }

  @Override
  public void onBackInvoked() {
    action.invoke();
  }
}
