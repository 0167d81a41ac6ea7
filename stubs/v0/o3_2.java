/* Stand-in for the shrunk holder of Material3's LocalTypography. */
package v0;

public final class o3_2 {
  private o3_2() {}

  public static final y0.o2_2 a = new y0.o2_2(n3_2::new);
}
