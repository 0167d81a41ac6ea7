/* Stand-in for the shrunk name of the Compose runtime's SlotReader over a2_2: b the groups array (5 ints a group), c the group count, e the slot count; l whether a group has an object key, n that key, h a group's slot, c() closes. */
package y0;

public final class z1_2 {
  public final int[] b = new int[0];
  public final int c;
  public final int e = 0;

  public z1_2(a2_2 table) {
    this.c = table.f;
  }

  public boolean l(int group) {
    return false;
  }

  public Object n(int group) {
    return null;
  }

  public Object h(int group, int slot) {
    return null;
  }

  public void c() {}
}
