// Stand-in for Compose ui's Offset under a made-up name: a packed pair of floats (x high, y low).
package app.geometry

@JvmInline
value class Position(val packedValue: Long)
