/* Stand-in for the shrunk name of Compose ui text's TextLayoutInput: a its text. */
package u2;

public final class h0_2 {
  public g_2 a;

  /** Its style and overflow. */
  public l0_2 b;
  public int f;
}
