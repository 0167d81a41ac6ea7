// Stand-in for Play services' Task: one that has completed, with a value or an error.
package app.async;

public final class Task<T> {
  private final T result;
  private final Exception error;

  private Task(T result, Exception error) {
    this.result = result;
    this.error = error;
  }

  public static <T> Task<T> forResult(T result) {
    return new Task<>(result, null);
  }

  public static <T> Task<T> forError(Exception error) {
    return new Task<>(null, error);
  }

  /** Whether it completed with a value. */
  public boolean h() {
    return error == null;
  }

  /** The value; throws when it completed with an error. */
  public T f() {
    if (error != null) throw new IllegalStateException(error);
    return result;
  }

  /** Calls listener at once, since the task has completed. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Task<T> addOnCompleteListener(OnCompleteListener<? super T> listener) {
    ((OnCompleteListener) listener).onComplete(this);
    return this;
  }

  /** The error it completed with, or null. */
  public Exception error() {
    return error;
  }

  /** Runs step on the completed task at once and answers the task it gives. */
  public <R> Task<R> flatMap(java.util.concurrent.Executor executor, kotlin.jvm.functions.Function1<? super Task<T>, ? extends Task<R>> step) {
    return step.invoke(this);
  }

  /** The value mapped by step, or this task's error, or the error step throws. */
  @SuppressWarnings("unchecked")
  public <R> Task<R> map(java.util.concurrent.Executor executor, kotlin.jvm.functions.Function1<? super T, ? extends R> step) {
    if (error != null) return (Task<R>) this;
    try {
      return forResult(step.invoke(result));
    } catch (Exception e) {
      return forError(e);
    }
  }

  /** Never cancelled: it has completed. */
  public boolean isCancelled() {
    return false;
  }

  public boolean isComplete() {
    return true;
  }

  /** Runs listener at once, since the task has completed. */
  public void addListener(Runnable listener) {
    listener.run();
  }
}
