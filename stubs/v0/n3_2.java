/* Stand-in for the shrunk name of Material3's Typography: text styles by their sizes. */
package v0;

import u2.l0_2;

public final class n3_2 {
  public final l0_2 d = new l0_2(45);
  public final l0_2 e = new l0_2(36);
  public final l0_2 f = new l0_2(32);
  public final l0_2 g = new l0_2(28);
  public final l0_2 h = new l0_2(24);
  public final l0_2 i = new l0_2(22);
  public final l0_2 j = new l0_2(16);
  public final l0_2 k = new l0_2(14);
  public final l0_2 l = new l0_2(16);
  public final l0_2 m = new l0_2(14);
  public final l0_2 n = new l0_2(12);
  public final l0_2 o = new l0_2(14);
}
