/* Stand-in for the shrunk name of Compose foundation's platform magnifier: d updates its content. */
package u;

public interface i1_2 {
  void d();
}
