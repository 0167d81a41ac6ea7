/* Stand-in for the shrunk name of Compose foundation's PaddingValues: its four sides in dp, which a button's content takes as padding. */
package a0;

public final class s0_2 {
  public final float start, top, end, bottom;

  public s0_2(float start, float top, float end, float bottom) {
    this.start = start;
    this.top = top;
    this.end = end;
    this.bottom = bottom;
  }

  /** As a modifier's padding. */
  public k1.r_2 padding() {
    return new androidx.compose.foundation.layout.PaddingElement(start, top, end, bottom);
  }
}
