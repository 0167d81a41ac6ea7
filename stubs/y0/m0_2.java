// Stand-in for the Compose runtime's shrunk invalidation record that d0.a_2's default kind orders by b (its slot location); the real runtime keeps its own.
package y0;

public final class m0_2 {
  public int b;
}
