/* Stand-in for the shrunk name of Material3's Typography: text styles by their sizes and weights (the titles' medium and small and the large label medium). */
package v0;

import u2.l0_2;

public final class n3_2 {
  public final l0_2 d = new l0_2(45);
  public final l0_2 e = new l0_2(36);
  public final l0_2 f = new l0_2(32);
  public final l0_2 g = new l0_2(28);
  public final l0_2 h = new l0_2(24);
  public final l0_2 i = new l0_2(22);
  public final l0_2 j = medium(16);
  public final l0_2 k = medium(14);
  public final l0_2 l = new l0_2(16);
  public final l0_2 m = new l0_2(14);
  public final l0_2 n = new l0_2(12);
  public final l0_2 o = medium(14);

  private static l0_2 medium(float size) {
    return new l0_2(16L, Float.floatToRawIntBits(size) & 0xFFFFFFFFL, y2.r_2.Medium, null, null, 0L, null, 0, 0L, 0);
  }
}
