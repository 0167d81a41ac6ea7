/* Stand-in for the shrunk name of a Compose foundation gesture session (density, settings, velocity tracker), which r0.b_2 holds while it runs: a plain value. */
package r0;

public final class n_2 {
  public n_2(Object density, a_2 settings, i tracker) {}
}
