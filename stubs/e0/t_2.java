/* Stand-in for the shrunk name of a Compose foundation placement block over a list of placeables (kind 0): views are placed by their layouts, so g places nothing. */
package e0;

public final class t_2 implements w9.c_2 {
  public t_2(int kind, java.util.List placeables) {}

  @Override
  public Object g(Object placementScope) {
    return h9.a0_2.a;
  }
}
