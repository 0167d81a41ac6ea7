/* Stand-in for Compose ui text's AnnotatedString.Builder.MutableRange: clampTo (toRange) gives the range as app.text.StyledRange. */
package text;

public final class TextSpan {
  private final Object item;
  private final int start;
  private final int end;

  public TextSpan(Object item, int start, int end, String tag) {
    this.item = item;
    this.start = start;
    this.end = end;
  }

  /** toRange(defaultEnd): an unset end takes defaultEnd. */
  public app.text.StyledRange clampTo(int defaultEnd) {
    int rangeEnd = end == Integer.MIN_VALUE ? defaultEnd : end;
    if (rangeEnd == Integer.MIN_VALUE) {
      throw new IllegalStateException("Item.end should be set first");
    }
    return new app.text.StyledRange(start, rangeEnd, item);
  }
}
