/* Stand-in for the shrunk name of Compose foundation's text context-menu gesture node (PointerHandler's tryShowContextMenu, CallbackAdapter kind 5): z0() its coroutine scope, a plain one. */
package o0;

public final class e_2 {
  private final kotlinx.coroutines.CoroutineScope scope = ia.y_2.c(l9.i.e);

  public kotlinx.coroutines.CoroutineScope z0() {
    return scope;
  }
}
