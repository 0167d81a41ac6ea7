/* Stand-in for the shrunk name of Compose ui's Fill draw style (a): a plain value. */
package t1;

public final class g_2 extends e_2 {
  public static final g_2 a = new g_2();

  private g_2() {}
}
