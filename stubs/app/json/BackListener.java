// Stand-in for androidx.activity's back-press callback as BackDispatcher's listener-based callbacks hold it: handleBack handles the press.
package app.json;

public interface BackListener {
  void handleBack();
}
