/* Stand-in for the shrunk name of Compose foundation's TextContextMenuDataNode, a traversable node: s the data it hands the menu builder, a plain value. */
package o0;

public final class a_2 implements j2.b2_2 {
  public final Object s;

  public a_2(Object s) {
    this.s = s;
  }

  /** traverseKey */
  @Override
  public Object p() {
    return "TextContextMenuDataNode.TraverseKey";
  }
}
