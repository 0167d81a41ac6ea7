/* Stand-in for Compose foundation's text-field context menu area (ComposableFunction kind 6): its content as it is, with no menu. */
package material;

public final class ToolbarKt {
  private ToolbarKt() {}

  public static void show(textfield.TextFieldController manager, g1.d_2 content, y0.r_2 composer, int changed) {
    content.f(composer, 0);
  }
}
