// Stand-in for androidx.activity's API 33 helpers: register and unregister a back callback with the window's dispatcher.
package app.belverix;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackApi33 {
  private BackApi33() {
  }

  public static void register(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
    dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
  }

  public static void unregister(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
    dispatcher.unregisterOnBackInvokedCallback(callback);
  }
}
