/* The shrunk name of kotlin.coroutines.jvm.internal.ContinuationImpl: q(result) is invokeSuspend. */
package n9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl {
  public c_2(Continuation completion) {
    super(completion);
  }

  public abstract Object q(Object result) throws Throwable;

  @Override
  protected final Object invokeSuspend(Object result) {
    try {
      return q(result);
    } catch (Throwable t) {
      throw c_2.<RuntimeException>rethrow(t);
    }
  }

  /** Throws a checked exception of a frame unchanged. */
  @SuppressWarnings("unchecked")
  static <T extends Throwable> T rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
