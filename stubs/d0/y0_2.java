// Stand-in for a shrunk Compose foundation lazy-layout type that d0.a_2 kind 0 orders by a (its index): a plain value.
package d0;

public final class y0_2 {
  public int a;
}
