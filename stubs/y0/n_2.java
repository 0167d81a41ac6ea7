/* Stand-in for the shrunk holder of the Compose runtime's empty-slot marker (Composer.Empty): y0.r_2.P reads the real marker as a. */
package y0;

public final class n_2 {
  public static final s0_2 a = new s0_2();

  private n_2() {}
}
