/* Stand-in for Compose foundation's weight modifier element: a ViewNode's view takes its weight's share of the room its row or column leaves. */
package androidx.compose.foundation.layout;

public record LayoutWeightElement(float weight, boolean fill) implements k1.r_2 {}
