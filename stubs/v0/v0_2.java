/* Stand-in for the shrunk holder of Material3's LocalColorScheme. */
package v0;

public final class v0_2 {
  private v0_2() {}

  public static final y0.o2_2 a = new y0.o2_2(t0_2::new);
}
