/* Stand-in for the shrunk name of Compose ui's text context menu locals: b the local a context menu node reads (none by default). */
package k2;

public final class o0_2 {
  public static final y0.o2_2 b = y0.b_2.z(() -> null);

  private o0_2() {}
}
