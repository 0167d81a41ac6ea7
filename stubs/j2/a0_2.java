/* Stand-in for the shrunk name of ComposeUiNode's constructor type: makes a ViewNode. */
package j2;

public final class a0_2 implements kotlin.jvm.functions.Function0<ViewNode> {
  private final kotlin.jvm.functions.Function0<ViewNode> make;

  a0_2(kotlin.jvm.functions.Function0<ViewNode> make) {
    this.make = make;
  }

  @Override
  public ViewNode invoke() {
    return make.invoke();
  }
}
