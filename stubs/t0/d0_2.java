/* Stand-in for the shrunk name of a Compose foundation merged lambda on a SelectionManager (kinds 5 copy, 6 deselect, 7 select all): a plain value, as views show their own text menus here. */
package t0;

public final class d0_2 {
  public d0_2(u0_2 manager, int kind) {}
}
