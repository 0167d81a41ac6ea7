// Stand-in for Compose animation's Animatable of an offset under a made-up name: animateTo sets the target at once (no frames run here).
package app.animation

import app.geometry.Position

class AnimatedValue(var value: Position) {
    suspend fun animateTo(target: Position, spec: Any?) {
        value = target
    }
}
