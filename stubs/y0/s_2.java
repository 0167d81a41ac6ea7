/* Stand-in for the shrunk name of the Compose runtime's slot helpers: g (a slot's data removed) changes nothing, as the real runtime keeps its own slots. */
package y0;

public final class s_2 {
  private s_2() {}

  public static void g(d2_2 writer, int group, Object data) {}
}
