/* Stand-in for the shrunk name of Material3's TextKt: b is Text, shown as a TextView; c the same for a styled string, its ranges' colours and backgrounds shown as spans. */
package v0;

import android.widget.TextView;

public final class j3_2 {
  private j3_2() {}

  public static void b(String text, k1.r_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
      long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
      u2.l0_2 style, y0.r_2 composer, int changed, int changed1, int defaults) {
    text((CharSequence) text, modifier, maxLines, style, composer, defaults);
  }

  private static void text(CharSequence text, k1.r_2 modifier, int maxLines, u2.l0_2 style, y0.r_2 composer, int defaults) {
    j2.ViewNode.start(composer, () -> new j2.ViewNode(TextView::new), modifier == null ? k1.o.a : modifier);
    j2.ViewNode.<TextView>set(composer, text, (view, value) -> view.setText((CharSequence) value));
    // maxLines where given (bit 13 of defaults clear): a board card's preview shows 4 lines, 1 when compact.
    j2.ViewNode.<TextView>set(composer, (defaults & 0x2000) == 0 && maxLines > 0 ? maxLines : Integer.MAX_VALUE,
        (view, value) -> view.setMaxLines((Integer) value));
    if (style != null) {
      j2.ViewNode.<TextView>set(composer, style.fontSize, (view, value) -> view.setTextSize((Float) value));
    }
    composer.p(true);
  }

  /** Text(AnnotatedString, …): the styled string's characters in a TextView, a range's colour and background as spans. */
  public static void c(CharSequence value, k1.r_2 modifier, long color, long fontSize, long letterSpacing, long lineHeight,
      int overflow, boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent,
      kotlin.jvm.functions.Function1 onTextLayout, u2.l0_2 style, y0.r_2 composer, int changed, int changed1, int defaults) {
    android.text.SpannableString shown = new android.text.SpannableString(value.toString());
    if (value instanceof app.text.StyledText && ((app.text.StyledText) value).getSpans() != null) {
      for (app.text.StyledRange range : ((app.text.StyledText) value).getSpans()) {
        if (range.getItem() instanceof text.SpanStyle && range.getStart() < range.getEnd()) {
          text.SpanStyle span = (text.SpanStyle) range.getItem();
          if (span.color != 16L) shown.setSpan(new android.text.style.ForegroundColorSpan((int) span.color), range.getStart(), range.getEnd(), 0);
          if (span.background != 16L) shown.setSpan(new android.text.style.BackgroundColorSpan((int) span.background), range.getStart(), range.getEnd(), 0);
        }
      }
    }
    text(shown, modifier, maxLines, style, composer, defaults);
  }
}
