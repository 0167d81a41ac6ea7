/* Stand-in for the shrunk name of a Material drawer: c shows the drawer content in a nested layout; b is SelectionContainer. */
package t0;

public final class w0_2 {
  private w0_2() {}

  public static void c(k1.r_2 modifier, y_2 state, kotlin.jvm.functions.Function1 onChange, g1.d_2 content,
      y0.r_2 composer, int changed) {
    j2.ViewNode.start(composer, j2.ViewNode::layout, modifier);
    content.f(composer, 0);
    composer.p(true);
  }

  /** The text direction at offset of a text layout: left to right here. */
  public static g3.m_2 u(u2.i0_2 layout, int offset) {
    return g3.m_2.Ltr;
  }

  /** Where the magnifier of a dragged handle centres (the handle's anchor end given): the drag position, as views lay out their own text here. */
  public static long r(u0_2 manager, long position, x_2 anchor) {
    return position;
  }

  /** SelectionContainer(modifier, content): its content in a nested layout (texts are selectable views' own matter here). */
  public static void b(k1.r_2 modifier, g1.d_2 content, y0.r_2 composer, int changed) {
    j2.ViewNode.start(composer, j2.ViewNode::layout, modifier == null ? k1.o.a : modifier);
    content.f(composer, 0);
    composer.p(true);
  }
}
