/* Stand-in for the shrunk name of Material3's TextKt: b is Text, shown as a TextView in its TextStyle (style), its colour kept readable on what it shows over (readable); c the same for a styled string, its ranges' colours and backgrounds shown as spans; contentColor is LocalContentColor, which containers provide (provide). */
package v0;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;
import java.util.Arrays;
import java.util.List;

public final class j3_2 {
  private j3_2() {}

  /** LocalContentColor: the colour a container gives the texts in it; 16 (unspecified) where none does, a text then readable on what it shows over. */
  public static final y0.o2_2 contentColor = new y0.o2_2(() -> 16L);

  public static void b(String text, k1.r_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
      long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
      u2.l0_2 style, y0.r_2 composer, int changed, int changed1, int defaults) {
    text(text, modifier, color, fontSize, fontStyle, fontWeight, maxLines, style, composer, defaults);
  }

  private static void text(CharSequence text, k1.r_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
      int maxLines, u2.l0_2 style, y0.r_2 composer, int defaults) {
    j2.ViewNode.start(composer, () -> new j2.ViewNode(Label::new), modifier == null ? k1.o.a : modifier);
    j2.ViewNode.<TextView>set(composer, text, (view, value) -> view.setText((CharSequence) value));
    // maxLines where given (bit 13 of defaults clear): a board card's preview shows 4 lines, 1 when compact.
    j2.ViewNode.<TextView>set(composer, (defaults & 0x2000) == 0 && maxLines > 0 ? maxLines : Integer.MAX_VALUE,
        (view, value) -> view.setMaxLines((Integer) value));
    // The colour (bit 2 of defaults clear) and size (bit 3 clear) where given, and the weight, style or family in the
    // Object slots, over the style's.
    u2.l0_2 given = new u2.l0_2(color, (defaults & 8) == 0 ? fontSize : 0L, null, null, null, 0L, null, 0, 0L, (defaults & 4) != 0 ? 1 : 0);
    for (Object slot : new Object[] {fontStyle, fontWeight}) {
      given.span.fontWeight = slot instanceof y2.r_2 ? (y2.r_2) slot : given.span.fontWeight;
      given.span.fontStyle = slot instanceof font.FontStyle ? (font.FontStyle) slot : given.span.fontStyle;
      given.span.fontFamily = slot instanceof font.FontFamily ? (font.FontFamily) slot : given.span.fontFamily;
    }
    List<Object> spec = spec(style != null ? style.d(given) : given, (Long) composer.j(contentColor));
    j2.ViewNode.<Label>set(composer, spec, (view, value) -> view.color = style(view, (List<?>) value));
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
    text(shown, modifier, color, fontSize, null, null, maxLines, style, composer, defaults);
  }

  /** What style shows of a TextStyle: its colour (else content's), size, weight, italic, family and underline. */
  public static List<Object> spec(u2.l0_2 textStyle, long content) {
    u2.d0_2 span = textStyle.span;
    return Arrays.asList(textStyle.color != 16L ? textStyle.color : content, textStyle.fontSize,
        span.fontWeight != null ? span.fontWeight.weight : 400, span.fontStyle != null && span.fontStyle.value == 1,
        span.fontFamily instanceof font.GenericFontFamily ? ((font.GenericFontFamily) span.fontFamily).name : null,
        textStyle.textDecoration == style.TextDecoration.UNDERLINE);
  }

  /** Shows spec on view; answers its colour (16 where it is left to what the text shows over, readable). */
  public static long style(TextView view, List<?> spec) {
    long color = (Long) spec.get(0);
    float size = (Float) spec.get(1);
    int weight = (Integer) spec.get(2);
    boolean italic = (Boolean) spec.get(3);
    if (size > 0f) {
      view.setTextSize(size);
    }
    Typeface family = spec.get(4) != null ? Typeface.create((String) spec.get(4), Typeface.NORMAL) : Typeface.DEFAULT;
    int bold = weight >= 700 ? Typeface.BOLD : Typeface.NORMAL;
    view.setTypeface(weight == 400 || weight == 700 ? Typeface.create(family, bold | (italic ? Typeface.ITALIC : 0)) : Typeface.create(family, weight, italic));
    view.setPaintFlags((Boolean) spec.get(5) ? view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG : view.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    if (color != 16L) {
      color(view, (int) color);
    }
    return color;
  }

  /** Sets view's text colour, fainter while disabled. */
  static void color(TextView view, int color) {
    view.setTextColor(new ColorStateList(new int[][] {{-android.R.attr.state_enabled}, {}}, new int[] {color & 0xFFFFFF | 0x61000000, color}));
  }

  /** A colour's lightness, 0 to 255. */
  static int lightness(long color) {
    return (299 * (int) ((color >> 16) & 0xFF) + 587 * (int) ((color >> 8) & 0xFF) + 114 * (int) (color & 0xFF)) / 1000;
  }

  /** A colour readable on background: dark on a light one, light on a dark one (16, unspecified, for one mostly see-through). */
  public static long readableOn(long background) {
    if (background == 16L || ((background >> 24) & 0xFF) < 0x80) {
      return 16L;
    }
    return lightness(background) < 140 ? 0xFFFFFFFFL : 0xFF1D1B20L;
  }

  /** The content shown with contentColor provided: color where given, else the one readable on background, else the current one. */
  public static void provide(long color, long background, java.util.function.Consumer<y0.r_2> content, y0.r_2 composer) {
    long shown = color != 16L && color != 0L ? color : readableOn(background);
    y0.b_2.b(contentColor.a(shown != 16L ? shown : composer.j(contentColor)), (c, changed) -> {
      content.accept((y0.r_2) c);
      return h9.a0_2.a;
    }, composer, 0);
  }

  /**
   * Sets view's colour readable on the first opaque background under it (the window's, light, where none): color
   * (16: dark or light, whichever reads there), where it reads poorly the readable one if it is grey, else taken by
   * quarters toward white or black.
   */
  public static void readable(TextView view, long color) {
    long background = 0xFFFAFAFAL;
    for (View under = view; under != null; under = under.getParent() instanceof View ? (View) under.getParent() : null) {
      Drawable drawable = under.getBackground();
      int[] colors = drawable instanceof GradientDrawable ? ((GradientDrawable) drawable).getColors() : null;
      long each = colors != null && colors.length > 0 ? colors[0] & 0xFFFFFFFFL
          : drawable instanceof GradientDrawable && ((GradientDrawable) drawable).getColor() != null
              ? ((GradientDrawable) drawable).getColor().getDefaultColor() & 0xFFFFFFFFL
              : drawable instanceof ColorDrawable ? ((ColorDrawable) drawable).getColor() & 0xFFFFFFFFL : 16L;
      if (readableOn(each) != 16L) {
        background = each;
        break;
      }
    }
    long given = color != 16L ? color : readableOn(background);
    if (Math.abs(lightness(given) - lightness(background)) < 70 && Math.max(given >> 16 & 0xFF, Math.max(given >> 8 & 0xFF, given & 0xFF))
        - Math.min(given >> 16 & 0xFF, Math.min(given >> 8 & 0xFF, given & 0xFF)) < 48) {
      given = given & 0xFF000000L | readableOn(background) & 0xFFFFFFL;
    }
    long shown = given;
    int toward = lightness(background) < 140 ? 0xFF : 0;
    for (int step = 1; step <= 4 && Math.abs(lightness(shown) - lightness(background)) * ((shown >> 24) & 0xFF) / 255 < 70; step++) {
      long mixed = shown & 0xFF000000L;
      for (int shift = 0; shift < 24; shift += 8) {
        mixed |= (long) (((given >> shift) & 0xFF) * (4 - step) + toward * step) / 4 << shift;
      }
      shown = mixed;
    }
    if (view.getTextColors().getDefaultColor() != (int) shown) {
      color(view, (int) shown);
    }
  }

  /** Text's TextView, its colour (color; 16, none given) made readable before it draws. */
  static final class Label extends TextView {
    long color = 16L;

    Label(android.content.Context context) {
      super(context);
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
      readable(this, color);
      super.onDraw(canvas);
    }
  }
}
