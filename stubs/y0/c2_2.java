/* Stand-in for the shrunk name of the Compose runtime's slot table helpers: c is a group's data start, the fifth int of its five. */
package y0;

public final class c2_2 {
  private c2_2() {}

  public static int c(int[] groups, int group) {
    return groups[group * 5 + 4];
  }
}
