/* Stand-in for the shrunk name of ComposeUiNode's companion members: the layout node's constructor and setters. */
package j2;

public final class h_2 {
  private h_2() {}

  /** Constructor: a nested layout */
  public static final a0_2 b = new a0_2(ViewNode::layout);
  /** SetModifier */
  public static final g_2 c = new g_2((node, modifier) -> node.setModifier((k1.r_2) modifier));
  /** SetResolvedCompositionLocals: nothing to apply to a view */
  public static final g_2 d = new g_2((node, locals) -> {});
  /** SetMeasurePolicy */
  public static final g_2 e = new g_2((node, policy) -> node.setMeasurePolicy((h2.m0_2) policy));
  /** SetCompositeKeyHash: nothing to apply to a view */
  public static final g_2 f = new g_2((node, hash) -> {});

  /* The same members as getters, as the members screen's shrunk form reads them. */
  /** Constructor */
  public static a0_2 a() {
    return b;
  }

  /** SetCompositeKeyHash */
  public static g_2 b() {
    return f;
  }

  /** SetMeasurePolicy */
  public static g_2 c() {
    return e;
  }

  /** SetModifier */
  public static g_2 d() {
    return c;
  }

  /** SetResolvedCompositionLocals */
  public static g_2 e() {
    return d;
  }
}
