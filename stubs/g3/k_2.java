/* Stand-in for the shrunk name of Compose ui's IntRect: left a, top b, right c, bottom d. */
package g3;

public final class k_2 {
  public final int a;
  public final int b;
  public final int c;
  public final int d;

  public k_2(int a, int b, int c, int d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
