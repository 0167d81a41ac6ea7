/* The shrunk name of kotlin.coroutines.jvm.internal.SuspendLambda: q(result) is invokeSuspend, n(value, completion) and o(completion) are create. */
package n9;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i extends SuspendLambda {
  public i(int arity, Continuation completion) {
    super(arity, completion);
  }

  public abstract Object q(Object result) throws Throwable;

  public Continuation n(Object value, Continuation completion) {
    return super.create(value, completion);
  }

  public Continuation o(Continuation completion) {
    return super.create(completion);
  }

  @Override
  protected final Object invokeSuspend(Object result) {
    try {
      return q(result);
    } catch (Throwable t) {
      throw c_2.<RuntimeException>rethrow(t);
    }
  }

  /**
   * Final here, unlike the library's overridable create, so subclasses override n instead.
   */
  @Override
  public final Continuation create(Object value, Continuation completion) {
    return n(value, completion);
  }

  @Override
  public final Continuation create(Continuation completion) {
    return o(completion);
  }
}
