/* Stand-in for Compose foundation's background and border modifier elements: a ViewNode paints its view with the colours (a gradient's, left to right), the border and the rounded shape they give. */
package androidx.compose.foundation;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class BackgroundElement implements k1.r_2 {
  /** The colours (one, or a gradient's), the border's width and colour (width 0: none), the corner radius. */
  public final long[] colors;
  public final float borderWidth;
  public final long borderColor;
  public final float radius;

  public BackgroundElement(long[] colors, float borderWidth, long borderColor, Object shape) {
    this.colors = colors;
    this.borderWidth = borderWidth;
    this.borderColor = borderColor;
    this.radius = shape instanceof h0.d_2 ? ((h0.d_2) shape).radius : 0f;
  }

  /** A background of color (a Color, or a brush: a SolidColor or a gradient's list of colours), in shape. */
  public static BackgroundElement of(Object color, Object shape) {
    java.util.List<?> list = color instanceof java.util.List ? (java.util.List<?>) color : java.util.List.of(color);
    long[] colors = new long[list.size()];
    for (int i = 0; i < colors.length; i++) {
      Object each = list.get(i);
      colors[i] = each instanceof r1.q_2 ? ((r1.q_2) each).a : each instanceof r1.l0_2 ? ((r1.l0_2) each).a : each instanceof Long ? (Long) each : 0L;
    }
    return new BackgroundElement(colors, 0f, 0L, shape);
  }

  /** A border of width and color, in shape. */
  public static BackgroundElement border(float width, long color, Object shape) {
    return new BackgroundElement(new long[0], width, color, shape);
  }

  /** Paints view with the backgrounds and borders among elements (one drawable); one it painted before goes where none is left. */
  public static void paint(View view, java.util.List<k1.r_2> elements) {
    GradientDrawable drawable = null;
    for (k1.r_2 element : elements) {
      if (element instanceof BackgroundElement) {
        BackgroundElement background = (BackgroundElement) element;
        if (drawable == null) {
          drawable = new Painted();
        }
        if (background.colors.length == 1) {
          drawable.setColor(argb(background.colors[0]));
        } else if (background.colors.length > 1) {
          int[] colors = new int[background.colors.length];
          for (int i = 0; i < colors.length; i++) {
            colors[i] = argb(background.colors[i]);
          }
          drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
          drawable.setColors(colors);
        }
        if (background.borderWidth > 0f) {
          drawable.setStroke(Math.max(1, Math.round(background.borderWidth)), argb(background.borderColor));
        }
        if (background.radius > 0f) {
          drawable.setCornerRadius(background.radius);
        }
      }
    }
    if (drawable != null) {
      view.setBackground(drawable);
    } else if (view.getBackground() instanceof Painted) {
      view.setBackground(null);
    }
  }

  /** The view's colour as Android takes it (Color.Unspecified: none). */
  static int argb(long color) {
    return color == r1.q_2.UNSPECIFIED ? 0 : (int) color;
  }

  /** A drawable this element painted. */
  static final class Painted extends GradientDrawable {}

  @Override
  public boolean equals(Object other) {
    return other instanceof BackgroundElement && java.util.Arrays.equals(((BackgroundElement) other).colors, colors)
        && ((BackgroundElement) other).borderWidth == borderWidth && ((BackgroundElement) other).borderColor == borderColor
        && ((BackgroundElement) other).radius == radius;
  }

  @Override
  public int hashCode() {
    return java.util.Arrays.hashCode(colors) * 31 + Float.hashCode(borderWidth + radius);
  }
}
