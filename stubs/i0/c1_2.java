/* Stand-in for the shrunk name of Compose foundation's interaction collectors (kind 0 into a list and its holder, kind 8 a press count for a switch thumb): plain values, as no interaction is emitted here (y.Interactions). */
package i0;

public final class c1_2 {
  public c1_2(int kind, Object first, Object second) {}
}
