/* Stand-in for a shrunk merged composable lambda of Compose foundation (kinds 1 to 3: a text menu item's icon): a plain value, as the menu is never shown. */
package i0;

public final class e2_2 {
  public e2_2(int kind, Object item) {}
}
