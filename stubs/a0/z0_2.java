/* Stand-in for the shrunk name of Compose foundation's RowScope: the receiver of a row's content; a is weight. */
package a0;

public final class z0_2 {
  public static final z0_2 a = new z0_2();

  private z0_2() {}

  /** weight(modifier, weight) with fill */
  public static k1.r_2 a(z0_2 scope, float weight) {
    return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
  }
}
