/* Stand-in for Compose foundation's scroll modifier element (verticalScroll, horizontalScroll): a ViewNode puts its view in a ScrollView (a HorizontalScrollView) of the room it is given. */
package androidx.compose.foundation;

public record ScrollingLayoutElement(boolean vertical) implements k1.r_2 {}
