/* Stand-in for a shrunk merged helper: m0 rememberScrollState (a plain value), n0 verticalScroll or horizontalScroll, h0 horizontalScroll (Compose foundation, a ScrollingLayoutElement); E Compose ui's Dialog; H, J, K, L, O hand on to kotlin.io, kotlin.ranges and kotlin.comparisons; g0 is a key event's type (Compose ui: 2 down, 1 up, 0 other); P to ktor's copyTo(OutputStream); e0 a kotlinx-io Buffer's size. */
package b2;

public final class c_2 {
  private c_2() {}

  /** rememberScrollState */
  public static u.o1_2 m0(y0.r_2 composer) {
    return null;
  }

  /** scroll(state, vertical): verticalScroll where vertical (a column's), else horizontalScroll (a chip row's) */
  public static k1.r_2 n0(k1.r_2 modifier, Object state, boolean vertical) {
    return modifier.then(new androidx.compose.foundation.ScrollingLayoutElement(vertical));
  }

  /** closeable.closeFinally(cause) */
  public static void H(java.io.Closeable closeable, Throwable cause) {
    kotlin.io.CloseableKt.closeFinally(closeable, cause);
  }

  /** value.coerceIn(min, max) */
  public static float J(float value, float min, float max) {
    return kotlin.ranges.RangesKt.coerceIn(value, min, max);
  }

  /** value.coerceIn(min, max) */
  public static int K(int value, int min, int max) {
    return kotlin.ranges.RangesKt.coerceIn(value, min, max);
  }

  /** value.coerceIn(min, max) */
  public static long L(long value, long min, long max) {
    return kotlin.ranges.RangesKt.coerceIn(value, min, max);
  }

  /** compareValues(a, b) */
  public static int O(Comparable a, Comparable b) {
    return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
  }

  public static int g0(android.view.KeyEvent event) {
    int action = event.getAction();
    return action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
  }

  /** channel.copyTo(output, limit), ktor's copy of a byte channel into a stream */
  public static Object P(io.ktor.utils.io.ByteReadChannel channel, java.io.OutputStream output, long limit,
      kotlin.coroutines.Continuation continuation) {
    return io.ktor.utils.io.jvm.javaio.WritingKt.copyTo(channel, output, limit, continuation);
  }

  /** buffer.size (kotlinx-io) */
  public static long e0(kotlinx.io.Buffer buffer) {
    return buffer.getSize();
  }

  /** Dialog(onDismissRequest, properties, content): its content shown in a dialog over the screen while it is composed */
  public static void E(w9.a_2 onDismissRequest, j3.u_2 properties, g1.d_2 content, y0.r_2 composer, int changed) {
    j2.ViewNode.start(composer, j2.ViewNode::dialog, k1.o.a);
    content.f(composer, 0);
    composer.p(true);
  }

  /** horizontalScroll(state) */
  public static k1.r_2 h0(k1.r_2 modifier, Object state) {
    return modifier.then(new androidx.compose.foundation.ScrollingLayoutElement(false));
  }
}
