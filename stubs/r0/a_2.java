/* Stand-in for the shrunk name of a Compose foundation gesture's settings wrapper (r0.j_2): a plain value. */
package r0;

public final class a_2 {
  public a_2(j_2 settings) {}
}
