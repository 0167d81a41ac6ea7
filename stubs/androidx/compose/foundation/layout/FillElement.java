/* Stand-in for Compose foundation's fill-size modifier element: a plain value. */
package androidx.compose.foundation.layout;

public final class FillElement implements k1.r_2 {
  FillElement() {}
}
