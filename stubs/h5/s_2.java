/* Stand-in for a shrunk merged kotlin.collections helper: J throws the index overflow, C is listOf(array), B listOf(element), l checkRadix, w lastIndex, v indices; g is Compose foundation's Modifier.border (a BackgroundElement's border). */
package h5;

public final class s_2 {
  private s_2() {}

  /** throwIndexOverflow */
  public static void J() {
    throw new ArithmeticException("Index overflow has happened.");
  }

  /** listOf(elements) */
  public static java.util.List C(Object[] elements) {
    return kotlin.collections.CollectionsKt.listOf(elements);
  }

  /** listOf(element) */
  public static java.util.List B(Object element) {
    return kotlin.collections.CollectionsKt.listOf(element);
  }

  /** checkRadix(radix) */
  public static int l(int radix) {
    return kotlin.text.CharsKt.checkRadix(radix);
  }

  /** list.lastIndex */
  public static int w(java.util.List list) {
    return kotlin.collections.CollectionsKt.getLastIndex(list);
  }

  /** collection.indices */
  public static ca.g_2 v(java.util.Collection collection) {
    return new ca.g_2(0, collection.size() - 1, 1);
  }

  /** Offset.round(): the packed float offset as a packed int offset. */
  public static long H(long offset) {
    int x = Math.round(Float.intBitsToFloat((int) (offset >>> 32)));
    int y = Math.round(Float.intBitsToFloat((int) offset));
    return ((long) x << 32) | (y & 0xFFFFFFFFL);
  }

  /** Modifier.border(width, color, shape) (Compose foundation): a BackgroundElement's border. */
  public static k1.r_2 g(k1.r_2 modifier, float width, long color, h0.d_2 shape) {
    return modifier.then(androidx.compose.foundation.BackgroundElement.border(width, color, shape));
  }

  /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll, content): every item composed at once in a nested layout that scrolls, given its index in its interval. */
  public static void b(k1.r_2 modifier, Object state, Object contentPadding, a0.h_2 verticalArrangement, Object horizontalAlignment,
      Object flingBehavior, boolean reverseLayout, Object overscroll, kotlin.jvm.functions.Function1 content, y0.r_2 composer, int changed) {
    app.json.IntervalList items = new app.autofill.menu.LazyListScope(content).items;
    j2.ViewNode.start(composer, j2.ViewNode::layout, (modifier == null ? k1.o.a : modifier).then(new androidx.compose.foundation.ScrollingLayoutElement(true)));
    int index = 0;
    for (int interval = 0; interval < items.values.size(); interval++) {
      app.autofill.menu.KeyedItem item = (app.autofill.menu.KeyedItem) items.values.get(interval);
      for (int i = 0; i < items.sizes.get(interval); i++, index++) {
        composer.a0(index);
        item.itemContent.l(c0.c_2.a, i, composer, 0);
        composer.p(false);
      }
    }
    composer.p(true);
  }
}
