// Stand-in for the shrunk name of Compose foundation's text field drag detector job (kind 0: the pointer input scope d2.y_2 reporting to the observer i0.m1_2): the field's EditText takes its own touches, so no gesture is awaited and the job ends at once.
package i0

import kotlinx.coroutines.CoroutineScope

class n0_2(private val scope: Any?, private val observer: Any?, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Unit
}
