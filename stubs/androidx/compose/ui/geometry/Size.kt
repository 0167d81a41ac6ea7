// Stand-in for Compose ui's Size: a plain value of a width and height in pixels.
package androidx.compose.ui.geometry

data class Size(val width: Float, val height: Float)
