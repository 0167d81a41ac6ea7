/* Stand-in for the shrunk name of Compose ui's MeasureScope: S is roundToPx, w0 layout(width, height, alignmentLines, placementBlock). */
package h2;

public interface o0_2 {
  int S(float dp);

  n0_2 w0(int width, int height, java.util.Map alignmentLines, w9.c_2 placementBlock);

  g3.m_2 getLayoutDirection();
}
