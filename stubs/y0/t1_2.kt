// The Compose runtime's Recomposer under its shrunk name t1_2, for Kotlin callers; a is the context its recompose runner runs in (none of its own: the served runtime's runRecomposeAndApplyChanges provides it).
package y0

import androidx.compose.runtime.Recomposer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias t1_2 = Recomposer

val Recomposer.a: CoroutineContext get() = EmptyCoroutineContext
