/* Stand-in for the shrunk name of Compose ui's CompositionLocals: h LocalDensity (density 1), n LocalLayoutDirection (Ltr), r LocalUriHandler (ComposeView provides it), s LocalViewConfiguration (m2). */
package k2;

public final class k1_2 {
  public static final y0.o2_2 h = y0.b_2.z(() -> new g3.c_2() {});
  public static final y0.o2_2 n = y0.b_2.z(() -> g3.m_2.Ltr);
  public static final y0.o2_2 r = y0.b_2.z(() -> {
    throw new IllegalStateException("CompositionLocal LocalUriHandler not present");
  });

  private k1_2() {}

  public static final y0.o2_2 s = y0.b_2.z(() -> new m2());
}
