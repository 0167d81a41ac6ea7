/* Stand-in for the shrunk name of Compose foundation's default indication node: s its interaction source (a plain value). */
package u;

public final class a0_2 {
  public final y.i s;

  public a0_2(y.i interactionSource) {
    this.s = interactionSource;
  }
}
