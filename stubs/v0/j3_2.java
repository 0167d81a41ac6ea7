/* Stand-in for the shrunk name of Material3's TextKt: b is Text, shown as a TextView; c the same for a styled string. */
package v0;

import android.widget.TextView;

public final class j3_2 {
  private j3_2() {}

  public static void b(String text, k1.r_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
      long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
      u2.l0_2 style, y0.r_2 composer, int changed, int changed1, int defaults) {
    j2.ViewNode.start(composer, () -> new j2.ViewNode(TextView::new), modifier == null ? k1.o.a : modifier);
    j2.ViewNode.<TextView>set(composer, text, (view, value) -> view.setText((String) value));
    // maxLines where given (bit 13 of defaults clear): a board card's preview shows 4 lines, 1 when compact.
    j2.ViewNode.<TextView>set(composer, (defaults & 0x2000) == 0 && maxLines > 0 ? maxLines : Integer.MAX_VALUE,
        (view, value) -> view.setMaxLines((Integer) value));
    if (style != null) {
      j2.ViewNode.<TextView>set(composer, style.fontSize, (view, value) -> view.setTextSize((Float) value));
    }
    composer.p(true);
  }

  /** Text(AnnotatedString, …): the styled string's characters in a TextView. */
  public static void c(CharSequence text, k1.r_2 modifier, long color, long fontSize, long letterSpacing, long lineHeight,
      int overflow, boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent,
      kotlin.jvm.functions.Function1 onTextLayout, u2.l0_2 style, y0.r_2 composer, int changed, int changed1, int defaults) {
    b(text.toString(), modifier, color, fontSize, null, null, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
        style, composer, changed, changed1, defaults);
  }
}
