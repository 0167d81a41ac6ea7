/* Stand-in for the shrunk name of ComposeUiNode's setter type: applies a value to a ViewNode. */
package j2;

public final class g_2 implements kotlin.jvm.functions.Function2<ViewNode, Object, kotlin.Unit> {
  private final java.util.function.BiConsumer<ViewNode, Object> set;

  g_2(java.util.function.BiConsumer<ViewNode, Object> set) {
    this.set = set;
  }

  @Override
  public kotlin.Unit invoke(ViewNode node, Object value) {
    set.accept(node, value);
    return kotlin.Unit.INSTANCE;
  }
}
