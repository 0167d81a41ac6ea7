/* Stand-in for the shrunk name of Compose ui's CompositionLocals: h LocalDensity (density 1), n LocalLayoutDirection (Ltr), r LocalUriHandler (ComposeView provides it), s LocalViewConfiguration (m2), i LocalFocusManager (p1.i). */
package k2;

public final class k1_2 {
  public static final y0.o2_2 h = y0.b_2.z(() -> new g3.c_2() {});
  public static final y0.o2_2 n = y0.b_2.z(() -> g3.m_2.Ltr);
  public static final y0.o2_2 r = y0.b_2.z(() -> {
    throw new IllegalStateException("CompositionLocal LocalUriHandler not present");
  });

  private k1_2() {}

  public static final y0.o2_2 s = y0.b_2.z(() -> new m2());

  /** LocalFocusManager: a focus manager with nothing to do, as the views move focus themselves. */
  public static final y0.o2_2 i = y0.b_2.z(() -> new p1.k_2());
}
