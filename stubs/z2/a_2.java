/* Stand-in for the shrunk name of Compose ui text's CommitTextCommand: a its text, b the new cursor position. */
package z2;

public final class a_2 {
  public final String a;
  public final int b;

  public a_2(String a, int b) {
    this.a = a;
    this.b = b;
  }
}
