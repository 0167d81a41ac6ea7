/* Stand-in for the shrunk name of the Compose runtime's composition context data as tooling reads it: e its composer. */
package j1;

public final class c_2 {
  public final y0.r_2 e;

  public c_2(y0.r_2 e) {
    this.e = e;
  }
}
