/* Stand-in for the shrunk name of Compose foundation text's inline-content measure: a its placeholders, a plain value. */
package i0;

public final class e1_2 {
  public Object a;
}
