// Stand-in for androidx.activity's ActivityResultLauncher: starts the request of its contract.
package androidx.activity.result;

public interface ActivityResultLauncher<I> {
  void launch(I input);
}
