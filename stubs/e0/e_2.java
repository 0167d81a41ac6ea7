/* Stand-in for the shrunk name of a Compose foundation per-gesture block over a q0.a_2 node (kind 1): a plain value, as no gesture comes (w.a2_2). */
package e0;

public final class e_2 {
  public e_2(q0.a_2 node, kotlin.coroutines.Continuation completion, int kind) {}
}
