/* Stand-in for the shrunk type of the Compose runtime's empty-slot marker; y0.n_2.a is its one value. */
package y0;

public final class s0_2 {
  s0_2() {}

  @Override
  public String toString() {
    return "Empty";
  }
}
