/* Stand-in for the shrunk name of Compose foundation's selection helpers: n selects a range of a text; views select their own text here. */
package t0;

public final class o {
  private o() {}

  public static void n(p.z_2 selections, y_2 selection, v_2 layout, int start, int end) {}
}
