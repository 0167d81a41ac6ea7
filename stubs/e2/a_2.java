/* Stand-in for the shrunk name of Compose ui's velocity tracker's data point (time and value): a plain value. */
package e2;

public final class a_2 {
  public final long a;
  public final float b;

  public a_2(long a, float b) {
    this.a = a;
    this.b = b;
  }
}
