// Stand-in for the shrunk name of a Compose foundation merged lambda: kind 20 reads a held state's value (for a text field's snapshotFlow).
package e8

import androidx.compose.runtime.State

class fb(private val kind: Int, private val state: Any?) : () -> Any? {
    override fun invoke(): Any? = (state as State<*>).value
}
