/* Stand-in for the shrunk name of Compose foundation's text layout result proxy: a the layout result, c the text's layout coordinates. */
package i0;

public final class f2_2 {
  public u2.i0_2 a;
  public h2.v_2 c;
}
