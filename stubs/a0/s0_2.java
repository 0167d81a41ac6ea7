/* Stand-in for the shrunk name of Compose foundation's PaddingValues: a plain value. */
package a0;

public final class s0_2 {
  public s0_2(float start, float top, float end, float bottom) {}
}
