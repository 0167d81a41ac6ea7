/*
 * Stand-in for the shrunk name of Compose foundation's TextFieldPreparedSelection, which a key command moves: h the field's
 * value, g its text, f the selection being prepared (packed start and end), e the remembered state, c and i its layout
 * (none here); moves are by character, word and line over the plain text, left to right.
 */
package t0;

public final class f1_2 {
  public final u1_2 e;
  public final z2.x_2 h;
  public final u2.g_2 g;
  public long f;
  public u2.i0_2 c;
  public i0.f2_2 i;
  private final long original;

  public f1_2(z2.x_2 value, u1_2 state) {
    this.h = value;
    this.g = value.a;
    this.f = value.b;
    this.original = value.b;
    this.e = state;
  }

  /** Over a field's value, offset mapping and layout (none here), as a key command prepares it. */
  public f1_2(z2.x_2 value, z2.q_2 offsetMapping, i0.f2_2 layout, u1_2 state) {
    this(value, state);
    this.i = layout;
  }

  private int start() {
    return (int) (f >> 32);
  }

  private int end() {
    return (int) f;
  }

  /** Sets the selection. */
  public void q(int start, int end) {
    f = ((long) start << 32) | (end & 0xffffffffL);
  }

  /** Whether the text runs left to right. */
  public boolean f() {
    return true;
  }

  /** Moves the cursor one character left. */
  public void i() {
    int at = Math.max(0, end() - 1);
    q(at, at);
  }

  /** Moves the cursor one character right. */
  public void m() {
    int at = Math.min(g.f.length(), end() + 1);
    q(at, at);
  }

  /** The next word's end after the cursor, or null at the end. */
  public Integer d() {
    String text = g.f;
    int at = end();
    if (at >= text.length()) return null;
    while (at < text.length() && !Character.isLetterOrDigit(text.charAt(at))) at++;
    while (at < text.length() && Character.isLetterOrDigit(text.charAt(at))) at++;
    return at;
  }

  /** The previous word's start before the cursor, or null at the start. */
  public Integer e() {
    String text = g.f;
    int at = end();
    if (at <= 0) return null;
    while (at > 0 && !Character.isLetterOrDigit(text.charAt(at - 1))) at--;
    while (at > 0 && Character.isLetterOrDigit(text.charAt(at - 1))) at--;
    return at;
  }

  /** Moves to the previous paragraph's start. */
  public void l() {
    int at = g.f.lastIndexOf('\n', Math.max(0, end() - 2));
    q(at < 0 ? 0 : at + 1, at < 0 ? 0 : at + 1);
  }

  /** Moves to the next paragraph's end. */
  public void j() {
    int at = g.f.indexOf('\n', Math.min(g.f.length(), end() + 1));
    int to = at < 0 ? g.f.length() : at;
    q(to, to);
  }

  /** Moves to the line's start. */
  public void o() {
    int at = g.f.lastIndexOf('\n', Math.max(0, end() - 1));
    int to = end() == 0 ? 0 : at + 1;
    q(to, to);
  }

  /** Moves to the line's end. */
  public void n() {
    int at = g.f.indexOf('\n', end());
    int to = at < 0 ? g.f.length() : at;
    q(to, to);
  }

  /** The offset a line up (-1) or down (1): no layout here, so the text's start or end. */
  public int g(u2.i0_2 layout, int lines) {
    return lines < 0 ? 0 : g.f.length();
  }

  /** The offset a page up (-1) or down (1): no layout here, so the text's start or end. */
  public int h(i0.f2_2 layout, int pages) {
    return lines(pages);
  }

  private int lines(int direction) {
    return direction < 0 ? 0 : g.f.length();
  }

  /** Keeps the original selection's start, so the move extends the selection. */
  public void p() {
    q((int) (original >> 32), end());
  }

  /** The edit commands of a delete (by the given kind), or null when there is nothing to delete: the EditText views delete for themselves, so none. */
  public java.util.List a(i0.o command) {
    return null;
  }
}
