// Stand-in for the Compose runtime's recompose runner block (kind 14, SuspendTaskLambda variant 3): the served runtime's runRecomposeAndApplyChanges on the recomposer, which runs its own loop under its own frame clock.
package app.board

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CoroutineScope

class RecomposeTask(private val recomposer: Recomposer, runner: Any?, frameClock: Any?, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = recomposer.runRecomposeAndApplyChanges()
}
