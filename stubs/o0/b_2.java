/* Stand-in for the shrunk name of Compose foundation's text context menu node, a plain value: u its builder of the menu's items (given the menu scope and the local read through k2.o0_2.b). */
package o0;

public final class b_2 {
  public final w9.e_2 u;

  public b_2(w9.e_2 u) {
    this.u = u;
  }
}
