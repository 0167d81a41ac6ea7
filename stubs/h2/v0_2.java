/* Stand-in for the shrunk name of Compose ui's Placeable.PlacementScope: views are placed by their layouts, so i, h and k place nothing; e is its looking-ahead flag, S its Density's roundToPx (density 1). */
package h2;

public abstract class v0_2 {
  public boolean e;

  /** place(placeable, offset) */
  public static void i(v0_2 scope, w0_2 placeable, long offset) {}

  /** place(placeable, x, y) */
  public static void h(v0_2 scope, w0_2 placeable, int x, int y) {}

  /** placeRelative(placeable, x, y) */
  public static void k(v0_2 scope, w0_2 placeable, int x, int y) {}

  /** roundToPx */
  public int S(float dp) {
    return Math.round(dp);
  }

  /** placeWithLayer(placeable, x, y): nothing placed (views are placed by their layouts). */
  public static void m(v0_2 scope, w0_2 placeable, int x, int y) {}
}
