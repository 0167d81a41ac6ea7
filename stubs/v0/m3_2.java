/* Stand-in for the shrunk name of Material3's switch thumb node: s its interaction source (a plain value). */
package v0;

public final class m3_2 {
  public final y.i s;

  public m3_2(y.i interactionSource) {
    this.s = interactionSource;
  }
}
