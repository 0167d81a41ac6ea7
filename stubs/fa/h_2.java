/* Stand-in for the shrunk name of kotlin.text.MatchGroup: a the value, b the range of its indices. */
package fa;

public final class h_2 {
  public final String a;
  public final ca.g_2 b;

  public h_2(String value, ca.g_2 range) {
    this.a = value;
    this.b = range;
  }
}
