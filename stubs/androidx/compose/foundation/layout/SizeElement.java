/* Stand-in for Compose foundation's size modifier element: the least and largest width and height in dp (NaN, Dp.Unspecified, where not given), which a ViewNode gives its view. */
package androidx.compose.foundation.layout;

public record SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight) implements k1.r_2 {}
