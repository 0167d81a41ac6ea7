/* Stand-in for the shrunk name of Compose foundation's collectors over four captures (kind 2 counts an indication's presses, hovers and focuses; kind 0 a text field's layout changes): plain values: what a flow emits to them starts nothing here. */
package i0;

public final class g0_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
  public g0_2(Object first, Object second, Object third, Object fourth, int kind) {}

  /** Kind 0 takes what a text field's flow emits to start its input session, which EditText views keep themselves here. */
  @Override
  public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return kotlin.Unit.INSTANCE;
  }
}
