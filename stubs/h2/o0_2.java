/*
 * Stand-in for the shrunk name of Compose ui's MeasureScope (with its Density members): S is
 * roundToPx, w0 and l layout(width, height, alignmentLines, [rulers,] placementBlock), c density,
 * n fontScale, v isLookingAhead; B, K, b0, f0, m0, r0, u0, y and z the Density conversions.
 */
package h2;

public interface o0_2 {
  int S(float dp);

  n0_2 w0(int width, int height, java.util.Map alignmentLines, w9.c_2 placementBlock);

  n0_2 l(int width, int height, java.util.Map alignmentLines, w9.c_2 rulers, w9.c_2 placementBlock);

  g3.m_2 getLayoutDirection();

  float B(float value);

  float K(long value);

  long b0(long value);

  float c();

  float f0(long value);

  long m0(float value);

  float n();

  float r0(int value);

  float u0(float value);

  boolean v();

  long y(float value);

  long z(long value);
}
