/* Stand-in for a shrunk class of suspend lambdas under an app name; kind 6 is ktor's blocking wait in ByteReadChannel.toInputStream: it awaits the channel's content. */
package app.autofill.menu;

import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class a0_2 extends n9.i implements Function2<Object, Object, Object> {
  public final Object captured;
  public final int kind;
  private int label;

  public a0_2(Object captured, Continuation completion, int kind) {
    super(2, completion);
    this.captured = captured;
    this.kind = kind;
  }

  @Override
  public Continuation n(Object value, Continuation completion) {
    return new a0_2(captured, completion, kind);
  }

  @Override
  public Object invoke(Object scope, Object continuation) {
    return ((a0_2) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public Object q(Object result) {
    if (label == 0) {
      kotlin.ResultKt.throwOnFailure(result);
      label = 1;
      return ((ByteReadChannel) captured).awaitContent(1, this);
    }
    kotlin.ResultKt.throwOnFailure(result);
    return result;
  }
}
