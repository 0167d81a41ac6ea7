/* Stand-in for the shrunk name of Compose ui text's SpanStyle: fontSize its packed size (0 unspecified); c(other) merges, the other winning when given. */
package u2;

public class d0_2 {
  public long fontSize;

  public d0_2 c(d0_2 other) {
    return other != null ? other : this;
  }
}
