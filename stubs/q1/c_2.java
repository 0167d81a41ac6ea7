/* Stand-in for the shrunk name of Compose ui's Rect: left, top, right, bottom. */
package q1;

public final class c_2 {
  public final float a;
  public final float b;
  public final float c;
  public final float d;

  public c_2(float a, float b, float c, float d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
