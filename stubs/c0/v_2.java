// Stand-in for a shrunk Compose foundation lazy-list type that d0.a_2 kind 1 orders by a (its index): a plain value.
package c0;

public final class v_2 {
  public int a;
}
