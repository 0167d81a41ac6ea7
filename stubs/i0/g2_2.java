/* Stand-in for the shrunk name of Compose foundation text's shape of a highlighted path: a plain value. */
package i0;

public final class g2_2 {
  public final r1.h_2 a;

  public g2_2(r1.h_2 path) {
    this.a = path;
  }
}
