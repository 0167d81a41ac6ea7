/* Stand-in for the shrunk name of Compose foundation's RoundedCornerShapeKt: a is RoundedCornerShape(dp). */
package h0;

public final class e_2 {
  private e_2() {}

  public static d_2 a(int radius) {
    return new d_2(radius);
  }
}
