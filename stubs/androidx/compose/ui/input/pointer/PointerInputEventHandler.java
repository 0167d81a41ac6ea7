/* Stand-in for Compose ui's PointerInputEventHandler: the handler a pointer-input node runs over its PointerInputScope, in compiled suspend form. */
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
  Object invoke(d2.y_2 scope, kotlin.coroutines.Continuation continuation);
}
