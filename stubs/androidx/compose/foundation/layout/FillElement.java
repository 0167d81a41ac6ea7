/* Stand-in for Compose foundation's fill-size modifier element: a ViewNode's view matches its parent's width (horizontal), height (vertical) or both. */
package androidx.compose.foundation.layout;

public record FillElement(boolean horizontal, boolean vertical) implements k1.r_2 {}
