// Stand-in for androidx.activity's API 34 back-animation callback: the platform's events go to the dispatcher's lambdas.
package app.belverix;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnimatedBackCallback implements OnBackAnimationCallback {
  private final Function1 onStarted;
  private final Function1 onProgressed;
  private final Function0 onInvoked;
  private final Function0 onCancelled;

  public AnimatedBackCallback(Function1 onStarted, Function1 onProgressed, Function0 onInvoked, Function0 onCancelled) {
    this.onStarted = onStarted;
    this.onProgressed = onProgressed;
    this.onInvoked = onInvoked;
    this.onCancelled = onCancelled;
  }

  @Override
  public void onBackStarted(BackEvent backEvent) {
    // Hands the platform BackEvent on as it is; androidx.activity wraps it in a BackEventCompat
    // first.
    onStarted.invoke(backEvent);
  }

  @Override
  public void onBackProgressed(BackEvent backEvent) {
    onProgressed.invoke(backEvent);
  }

  @Override
  public void onBackInvoked() {
    onInvoked.invoke();
  }

  @Override
  public void onBackCancelled() {
    onCancelled.invoke();
  }
}
