/* Stand-in for a shrunk class the shrinker merged: a is Compose foundation's Image, an ImageView showing its painter's drawable (tinted where a tint is given; with none, a plain solid shape in the content colour), D painterResource, b Image of a bitmap, showing it; n is kotlin.io's copyTo, F adds two coroutine contexts. */
package a;

import android.widget.ImageView;

public final class a_2 {
  private a_2() {}

  public static void a(w1.b_2 painter, String contentDescription, k1.r_2 modifier, Object alignment, Object contentScale,
      float alpha, Object colorFilter, y0.r_2 composer, int changed, int defaults) {
    j2.ViewNode.start(composer, () -> new j2.ViewNode(ImageView::new), modifier == null ? k1.o.a : modifier);
    j2.ViewNode.<ImageView>set(composer, contentDescription, (view, value) -> view.setContentDescription((String) value));
    long color = (Long) composer.j(v0.j3_2.contentColor);
    j2.ViewNode.<ImageView>set(composer, java.util.Arrays.asList(painter != null ? painter.id : 0, color != 16L ? color : 0xFF49454FL),
        (view, value) -> show(view, (Integer) ((java.util.List<?>) value).get(0), (Long) ((java.util.List<?>) value).get(1)));
    j2.ViewNode.<ImageView>set(composer, colorFilter instanceof r1.TintFilter ? ((r1.TintFilter) colorFilter).color : 16L,
        (view, value) -> {
          if ((Long) value != 16L) {
            view.setColorFilter((int) (long) (Long) value, android.graphics.PorterDuff.Mode.SRC_IN);
          } else {
            view.clearColorFilter();
          }
        });
    composer.p(true);
  }

  /** Shows the drawable id on view, or a plain 24-pixel shape of color where there is none. */
  private static void show(ImageView view, int id, long color) {
    if (id != 0) {
      view.setImageResource(id);
    } else {
      android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
      shape.setColor((int) color);
      shape.setCornerRadius(4);
      shape.setSize(24, 24);
      view.setImageDrawable(shape);
    }
  }

  /** painterResource(id): a painter of that drawable */
  public static w1.b_2 D(int id, y0.r_2 composer) {
    return new w1.b_2(id) {};
  }

  /** Image(bitmap, contentDescription, modifier, contentScale) */
  public static void b(r1.f_2 bitmap, String contentDescription, k1.r_2 modifier, h2.i contentScale, y0.r_2 composer, int changed) {
    j2.ViewNode.start(composer, () -> new j2.ViewNode(ImageView::new), modifier == null ? k1.o.a : modifier);
    j2.ViewNode.<ImageView>set(composer, contentDescription, (view, value) -> view.setContentDescription((String) value));
    j2.ViewNode.<ImageView>set(composer, bitmap.a, (view, value) -> view.setImageBitmap((android.graphics.Bitmap) value));
    composer.p(true);
  }

  /** input.copyTo(output, bufferSize) */
  public static long n(java.io.InputStream input, java.io.OutputStream output, int bufferSize) throws java.io.IOException {
    return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize);
  }

  /** first + second */
  public static kotlin.coroutines.CoroutineContext F(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
    return first.plus(second);
  }

  /** ScopeMap.remove(map, value, scope): the value's entry, when it is that scope's. */
  public static void K(p.g0_2 map, Object value, Object scope) {
    if (map.g(value) == scope) {
      map.k(value);
    }
  }

  /** ScopeMap.removeScope for a derived state: its entry. */
  public static void L(p.g0_2 map, y0.d0_2 state) {
    map.k(state);
  }
}
