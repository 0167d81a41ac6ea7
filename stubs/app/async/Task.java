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
}
