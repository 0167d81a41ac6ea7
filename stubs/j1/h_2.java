/* Stand-in for the shrunk name of a slot table location as tooling reads it: the group a and the slot b within it (null for the group itself). */
package j1;

public final class h_2 {
  public final int a;
  public final Integer b;

  public h_2(int a, Integer b) {
    this.a = a;
    this.b = b;
  }
}
