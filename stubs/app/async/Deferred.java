/* Stand-in for a Play services tasks completion-listener entry, queued until its task is done: run hands it the task. */
package app.async;

public interface Deferred {
  void run(Task<?> task);
}
