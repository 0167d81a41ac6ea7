/* Stand-in for the shrunk name of Compose foundation's RoundedCornerShapeKt: a(dp) is RoundedCornerShape(dp), the field a CircleShape. */
package h0;

public final class e_2 {
  public static final d_2 a = new d_2(50);

  private e_2() {}

  public static d_2 a(int radius) {
    return new d_2(radius);
  }

  /** RoundedCornerShape(dp) of a float size */
  public static d_2 a(float radius) {
    return new d_2(radius);
  }
}
