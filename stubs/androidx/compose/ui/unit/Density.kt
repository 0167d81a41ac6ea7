// Stand-in for Compose ui's Density, Dp and DpSize: plain values of the pixel density, font scale and sizes in dp.
@file:JvmName("DensityKt")

package androidx.compose.ui.unit

import androidx.compose.ui.geometry.Size

interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density

    fun Float.toDp(): Dp = Dp(this / density)

    fun DpSize.toSize(): Size = Size(width.toPx(), height.toPx())
}

fun Density(density: Float, fontScale: Float = 1f): Density = DensityImpl(density, fontScale)

private data class DensityImpl(override val density: Float, override val fontScale: Float) : Density

data class Dp(val value: Float)

data class DpSize(val width: Dp, val height: Dp)
