// Stand-in for the shrunk name of Compose ui's LayoutNode as compiled callers see it (the views of j2.ViewNode measure and place themselves): I.p.H is its z-index, v() its place order, k() asks for a remeasure, which does nothing here; nodes its modifier nodes (support.NodeList) and getParentNode() its parent (none: each node is its own).
package j2;

public final class h0_2 {
  public final Delegate I = new Delegate();

  public int v() {
    return 0;
  }

  public void k() {
  }

  public final support.NodeList nodes = new support.NodeList();

  public h0_2 getParentNode() {
    return null;
  }

  /** The layout delegate: p is its measure pass. */
  public static final class Delegate {
    public final MeasurePass p = new MeasurePass();
  }

  /** The measure pass: H is the z-index. */
  public static final class MeasurePass {
    public float H;
  }

  /** Its density (1 here: views measure in dp). */
  public final g3.c_2 C = new g3.c_2() {};
}
