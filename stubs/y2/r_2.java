/* Stand-in for the shrunk name of Compose ui's FontWeight: a plain value by weight; k is Bold, with Normal and Medium under their own names. */
package y2;

public final class r_2 {
  public static final r_2 k = new r_2(700);
  public static final r_2 Normal = new r_2(400), Medium = new r_2(500);

  public final int weight;

  private r_2(int weight) {
    this.weight = weight;
  }
}
