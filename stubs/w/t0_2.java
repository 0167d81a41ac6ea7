/* Stand-in for the shrunk name of Compose foundation's ScrollScope (a scrollBy): a(delta) gives the part consumed. */
package w;

public interface t0_2 {
  float a(float delta);
}
