/* Stand-in for the shrunk name of Compose foundation's Selection (the state SelectionContainer, t0.w0_2.c, shows): its start a, end b, and whether the handles crossed c. */
package t0;

public final class y_2 {
  public final x_2 a;
  public final x_2 b;
  public final boolean c;

  public y_2(x_2 a, x_2 b, boolean c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
