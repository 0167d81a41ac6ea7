/* Stand-in for a shrunk merged lambda of Compose: kind 24 is the placement block that places nothing. */
package s;

public final class g1_2 implements w9.c_2 {
  public g1_2(int kind) {}

  @Override
  public Object g(Object placementScope) {
    return h9.a0_2.a;
  }
}
