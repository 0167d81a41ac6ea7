/* Stand-in for the shrunk name of Compose ui's Shadow: d is None, a plain value. */
package r1;

public final class i0_2 {
  public static final i0_2 d = new i0_2();

  private i0_2() {}
}
