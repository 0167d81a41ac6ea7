/* Stand-in for the shrunk name of Compose ui's FontWeight: a plain value by weight; k is Bold. */
package y2;

public final class r_2 {
  public static final r_2 k = new r_2(700);

  public final int weight;

  private r_2(int weight) {
    this.weight = weight;
  }
}
