/* Stand-in for the shrunk name of Compose foundation's lazy layout prefetch handle holder: a plain value (views lay out their items). */
package d0;

public final class u0_2 {
  public u0_2(v_2 itemContentFactory, h2.k1_2 subcomposeLayoutState, v0_2 scheduler) {}
}
