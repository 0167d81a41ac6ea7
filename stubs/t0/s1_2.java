/* Stand-in for the shrunk name of Compose foundation's text menu actions on a selection manager (kinds 0 and 1 select all, 2 autofill): a plain value, as the menu is never shown (x0_2). */
package t0;

public final class s1_2 {
  public s1_2(p1_2 manager, int kind) {}
}
