/* Stand-in for the shrunk name of Compose ui's Alignment: a plain value; views are placed by their layouts, so a places at the origin. */
package k1;

public interface j_2 {
  /** align(size, space, layoutDirection): the offset, packed x high and y low. */
  default long a(long size, long space, g3.m_2 layoutDirection) {
    return 0L;
  }
}
