/* Stand-in for the shrunk name of Compose foundation's fling's scroll scope: a(delta) scrolls by delta and answers what was consumed, none here (views scroll themselves). */
package w;

public final class h1_2 {
  public float a(float delta) {
    return 0f;
  }
}
