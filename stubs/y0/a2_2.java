/* Stand-in for the shrunk name of the Compose runtime's SlotTable as tooling reads it: f the group count, e opens a reader; the real runtime keeps its table to itself, so this one is empty. */
package y0;

public final class a2_2 {
  public final int f = 0;

  public z1_2 e() {
    return new z1_2(this);
  }
}
