/* Stand-in for the shrunk holder of Material3's LocalColorScheme. */
package v0;

public final class v0_2 {
  private v0_2() {}

  public static final y0.o2_2 a = new y0.o2_2(t0_2::new);
  /** ColorScheme.fromToken(token): the surface colour for every token. */
  public static long c(t0_2 scheme, int token) {
    return scheme.G;
  }

  /** ColorScheme.contentColorFor(background): the on-surface colour. */
  public static long a(t0_2 scheme, long background) {
    return scheme.q;
  }
}
