/* Stand-in for a shrunk merged helper class: a is Compose foundation's BorderStroke(width, color). */
package i9;

public final class w_2 {
  private w_2() {}

  public static u.r_2 a(float width, long color) {
    return new u.r_2(width, color);
  }
}
