/* Stand-in for the shrunk name of Compose foundation's LazyLayoutPrefetchState: a plain value. */
package d0;

public final class k0_2 {
  /** Its prefetch handle holder. */
  public u0_2 c;
}
