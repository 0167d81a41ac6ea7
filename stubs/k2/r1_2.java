// Stand-in for Compose ui's shrunk holder of the views' bounds that d0.a_2 kinds 4 and 5 order by: d maps a View to its Rect, c is the layout direction's sign.
package k2;

public final class r1_2 {
  public static final p.g0_2 d = new p.g0_2(6);
  public static int c = 1;

  private r1_2() {
  }
}
