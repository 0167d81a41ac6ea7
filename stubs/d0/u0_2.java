/* Stand-in for the shrunk name of Compose foundation's lazy layout prefetch handle holder: a plain value (views lay out their items). */
package d0;

public final class u0_2 {
  /** Its lock and the continuations waiting on it (a cancelled one removes itself). */
  public final Object b = new Object();
  public final java.util.List c = new java.util.ArrayList();

  public u0_2(v_2 itemContentFactory, h2.k1_2 subcomposeLayoutState, v0_2 scheduler) {}
}
