/* Stand-in for the shrunk name of Compose foundation's text layout holder of a selectable text: f its layout result, a an end's anchor at an offset (left to right, the views select themselves). */
package t0;

public final class v_2 {
  public u2.i0_2 f;

  public x_2 a(int offset) {
    return new x_2(g3.m_2.Ltr, offset, 0L);
  }
}
