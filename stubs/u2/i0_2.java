/* Stand-in for the shrunk name of Compose ui text's TextLayoutResult: a its input, b its paragraphs, i a range's path; plain otherwise (views lay their text out themselves). */
package u2;

public final class i0_2 {
  /** Its layout input. */
  public h0_2 a;

  /** getBoundingBox(offset): nothing is laid out here (views lay their text out themselves), so an empty rect. */
  public q1.c_2 b(int offset) {
    return new q1.c_2(0f, 0f, 0f, 0f);
  }

  /** getWordBoundary(offset), packed: nothing is laid out here, so the offset itself. */
  public long j(int offset) {
    return ((long) offset << 32) | (offset & 0xffffffffL);
  }

  /** getLineStart(line): all on line 0, from the start. */
  public int g(int line) {
    return 0;
  }

  /** Its paragraphs. */
  public n_2 b = new n_2();

  /** getPathForRange(start, end): nothing is laid out here, so an empty path. */
  public r1.h_2 i(int start, int end) {
    return new r1.h_2();
  }

  /** hasVisualOverflow: nothing is laid out here, so none. */
  public boolean d() {
    return false;
  }

  /** Its size, packed: none. */
  public long c;
}
