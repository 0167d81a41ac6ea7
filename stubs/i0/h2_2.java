/* Stand-in for the shrunk name of Compose foundation text's output transformation holder: its text b, rewritten by the transforms c in order. */
package i0;

public final class h2_2 {
  public u2.g_2 b;
  public final i1.r_2 c = new i1.r_2();

  public h2_2(u2.g_2 b) {
    this.b = b;
  }
}
