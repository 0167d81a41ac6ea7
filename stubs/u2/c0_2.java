/* Stand-in for the shrunk name of Compose ui text's TextRangeKt: b(start, end) is TextRange(start, end), packed as u2.k0_2 reads it. */
package u2;

public final class c0_2 {
  private c0_2() {}

  public static long b(int start, int end) {
    return ((long) start << 32) | (end & 0xFFFFFFFFL);
  }
}
