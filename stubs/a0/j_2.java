/* Stand-in for the shrunk name of Compose foundation's Arrangement: plain values. */
package a0;

public final class j_2 {
  private j_2() {}

  /** Start (a row's default), Top (a column's default) */
  public static final h_2 a = new h_2() {}, c = new h_2() {};

  /** spacedBy(space) */
  public static h_2 g(float space) {
    return new h_2() {};
  }
}
