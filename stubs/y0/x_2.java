/* Stand-in for the shrunk name of the Compose runtime's composition (a recompose-scope owner): k the scopes observing each value, n those of each derived state. */
package y0;

public final class x_2 implements t_2 {
  public final p.g0_2 k = new p.g0_2(0);
  public final p.g0_2 n = new p.g0_2(0);
}
