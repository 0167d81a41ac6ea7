/* Stand-in for Compose foundation's horizontal alignment modifier element (Modifier.align in a column): a plain value. */
package androidx.compose.foundation.layout;

public final class HorizontalAlignElement implements k1.r_2 {
  public HorizontalAlignElement(k1.h_2 alignment) {}
}
