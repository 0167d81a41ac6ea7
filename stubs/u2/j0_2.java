/* Stand-in for the shrunk name of Compose ui text's TextLinkStyles: the style a, focused b, hovered c and pressed d. */
package u2;

public final class j0_2 {
  public d0_2 a;
  public d0_2 b;
  public d0_2 c;
  public d0_2 d;
}
