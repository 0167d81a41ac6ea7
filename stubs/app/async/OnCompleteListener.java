// Stand-in for Play services' OnCompleteListener: called with a task that has completed.
package app.async;

public interface OnCompleteListener<T> {
  void onComplete(Task<T> task);
}
