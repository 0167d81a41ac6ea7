/* Stand-in for the shrunk name of Compose foundation's context menu: c is ContextMenuItem, a clickable row showing its label. */
package v;

public final class h_2 {
  private h_2() {}

  /** ContextMenuItem(label, colors, modifier, leadingIcon, onClick) */
  public static void c(String label, c_2 colors, k1.r_2 modifier, w9.f_2 leadingIcon, w9.a_2 onClick, y0.r_2 composer,
      int changed) {
    j2.ViewNode.start(composer, j2.ViewNode::row,
        (modifier == null ? k1.o.a : modifier).then(new androidx.compose.foundation.ClickableElement(true, onClick)));
    v0.j3_2.b(label, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    composer.p(true);
  }
}
