/* Stand-in for Compose foundation's weight modifier element: a plain value. */
package androidx.compose.foundation.layout;

public final class LayoutWeightElement implements k1.r_2 {
  public LayoutWeightElement(float weight, boolean fill) {}
}
