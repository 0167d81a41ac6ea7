/* Stand-in for the shrunk name of Compose foundation's ScrollScope: a plain value (views scroll themselves). */
package w;

public final class j1_2 {
  /** The scrolling logic whose scroll this scope runs. */
  public l1_2 a;
}
