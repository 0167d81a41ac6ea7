/* Stand-in for the shrunk name of Compose foundation's text menu actions (kind 1 cut, 2 copy, 3 paste), as suspend lambdas run in the menu's scope: each hands on to the selection manager. */
package t0;

public final class h1_2 extends n9.i implements w9.c_2 {
  private final p1_2 manager;
  private final int kind;

  public h1_2(p1_2 manager, kotlin.coroutines.Continuation completion, int kind) {
    super(1, completion);
    this.manager = manager;
    this.kind = kind;
  }

  @Override
  public kotlin.coroutines.Continuation o(kotlin.coroutines.Continuation completion) {
    return new h1_2(manager, completion, kind);
  }

  @Override
  public Object g(Object completion) {
    return ((h1_2) o((kotlin.coroutines.Continuation) completion)).q(kotlin.Unit.INSTANCE);
  }

  @Override
  public Object q(Object result) {
    if (kind == 1) {
      manager.f();
    } else if (kind == 2) {
      manager.d(true);
    } else {
      manager.o();
    }
    return kotlin.Unit.INSTANCE;
  }
}
