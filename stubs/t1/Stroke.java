/* Stand-in for Compose ui graphics' Stroke (a draw style: width, miter, cap, join, mask): a plain value. */
package t1;

public final class Stroke {
  public final float width;

  public Stroke(float width, float miter, int cap, int join, int defaults) {
    this.width = width;
  }
}
