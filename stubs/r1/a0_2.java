/* Stand-in for the shrunk name of Compose ui graphics' Matrix, a value class around its float values a. */
package r1;

public final class a0_2 {
  public final float[] a;

  public a0_2(float[] a) {
    this.a = a;
  }
}
