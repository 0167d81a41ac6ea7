// Stand-in for a Compose block launched per value a channel takes (kind 13, SuspendTaskLambda variant 4): the animatable moves to the value, at once as no frames run here (s.c_2's animateTo); its two states are left as they are.
package app.board

import kotlinx.coroutines.CoroutineScope

class LaunchedUpdateTask(private val value: Any?, private val animatable: s.c_2?, first: y0.w0_2?, second: y0.w0_2?, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable?.let { s.c_2.c(it, value, null, null, 0) }
    }
}
