// Stand-in for the shrunk name of Compose foundation text's classifier step: runs the block with the classifier.
package e0

import kotlinx.coroutines.CoroutineScope

class f_2(private val classifier: Any?, private val block: Function2<*, *, *>, completion: Any?) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (block as suspend (Any?) -> Any?)(classifier)

    /** Kind 21, a gesture session's extra velocity job, built only under q0.b_2's flag (off here): no block. Kind 8 (NoteExportTask id 3), a text field's selection gestures over its selection manager t0.p1_2, which the field's EditText does itself: no block either. Kind 0 (PointerHandler kind 0), a pager's drag gestures over its state: none either. */
    constructor(holder: Any?, tracker: Any?, completion: Any?, kind: Int) : this(holder, { _: Any?, _: Any? -> Unit }, completion)
}
