/* Stand-in for the shrunk name of Compose foundation's text layout holder of a selectable text: f its layout result. */
package t0;

public final class v_2 {
  public u2.i0_2 f;
}
