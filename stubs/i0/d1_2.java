/* Stand-in for the shrunk name of a Compose foundation text holder of an interaction source: a the source, b an int state kept from its interactions (plain values). */
package i0;

public final class d1_2 {
  public final y.i a;
  public final y0.b1_2 b = new y0.b1_2(0);

  public d1_2(y.i interactionSource) {
    this.a = interactionSource;
  }
}
