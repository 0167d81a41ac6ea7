/* Stand-in for the shrunk name of Compose foundation's text field state (LegacyTextFieldState): a its text delegate (b style, g density, h font resolver), plain values; d() its layout result (none). */
package i0;

public final class b1_2 {
  public TextDelegate a;

  public static final class TextDelegate {
    public Object b;
    public Object g;
    public Object h;
  }

  /** The handle state its field shows (none: the EditText views show their own handles) and its software keyboard's controller (none). */
  public r0_2 a() {
    return null;
  }

  public j3.w_2 c;

  /** Its layout result: the views lay their text out themselves, so none. */
  public f2_2 d() {
    return null;
  }

  /** Whether the field has focus: the EditText views keep their own input, so no session starts here. */
  public boolean b() {
    return false;
  }

  /** Its input owner, edit and IME-action callbacks, and input session. */
  public Object d;
  public e0_2 v;
  public e0_2 w;
  public z2.c0_2 e;

  /** The selection and composition ranges drawn as highlights (none here), the highlight paint and colour. */
  public y0.n2_2 A = y0.b_2.t(new u2.k0_2(0L));
  public y0.n2_2 B = y0.b_2.t(new u2.k0_2(0L));
  public j6.m_2 y = new j6.m_2();
  public long z;
  /** Its keyboard-action runner. */
  public e0_2 x = new e0_2();
}
