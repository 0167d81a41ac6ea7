/* Stand-in for the shrunk name of Compose ui's Placeable.PlacementScope: views are placed by their layouts, so i places nothing. */
package h2;

public abstract class v0_2 {
  /** place(placeable, offset) */
  public static void i(v0_2 scope, w0_2 placeable, long offset) {}
}
