/* Stand-in for the shrunk name of Compose animation's VectorConverters: j is Float's converter, a plain value. */
package s;

public final class d_2 {
  public static final k1_2 j = new k1_2();

  private d_2() {}
}
