/* Stand-in for a shrunk merged composable lambda of Compose foundation (kinds 0 to 2: a text menu item's label): a plain value, as the menu is never shown. */
package n0;

public final class k_2 {
  public k_2(int kind, Object item) {}
}
