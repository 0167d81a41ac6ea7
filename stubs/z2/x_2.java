/* Stand-in for the shrunk name of Compose ui text's TextFieldValue: its text a, selection b (a packed TextRange) and composition c (null when none). */
package z2;

public final class x_2 {
  public final u2.g_2 a;
  public final long b;
  public final u2.k0_2 c;

  public x_2(u2.g_2 a, long b, u2.k0_2 c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  /** TextFieldValue(text, selection) with the default (no) composition: the mask's bit 2 set. */
  public x_2(String text, long selection, int mask) {
    this(new u2.g_2(text), selection, null);
  }

  /** copy(value, text, selection, mask): the composition is dropped. */
  public static x_2 a(x_2 value, u2.g_2 text, long selection, int mask) {
    return new x_2(text, selection, null);
  }
}
