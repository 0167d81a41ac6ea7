/* Stand-in for Compose foundation's padding modifier element: the space in dp round the content, which a ViewNode gives its view as padding. */
package androidx.compose.foundation.layout;

public record PaddingElement(float start, float top, float end, float bottom) implements k1.r_2 {}
